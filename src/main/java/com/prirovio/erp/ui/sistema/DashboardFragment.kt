/*
 * Inflates the dashboard layout through view binding and keeps the binding only while the
 * fragment's view exists. The binding field is set in onCreateView and cleared in onDestroyView,
 * so the binding accessor throws outside that window.
 */
package com.prirovio.erp.ui.sistema

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.prirovio.erp.databinding.FragmentDashboardBinding

class DashboardFragment : Fragment() {

    private var _binding: FragmentDashboardBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance
        // survives configuration changes.
        val dashboardViewModel =
                ViewModelProvider(this).get(DashboardViewModel::class.java)

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        val root: View = binding.root

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
