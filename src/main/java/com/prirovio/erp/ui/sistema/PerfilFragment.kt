/*
 * Fills the Perfil tab from values held in Variables, read once when the view is created, so later
 * changes to them show only after the view is created again.
 */
package com.prirovio.erp.ui.sistema

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.prirovio.erp.databinding.FragmentPerfilBinding
import com.prirovio.erp.entorno.Variables

/**
 * Perfil tab: the signed-in user and when the session started.
 */
class PerfilFragment : Fragment() {

    private var _binding: FragmentPerfilBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentPerfilBinding.inflate(inflater, container, false)
        binding.txtUsuario.text = Variables.Email
        binding.txtInicioSesion2.text = Variables.FechaInicioSesion
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed views; reading binding after this throws
        // NullPointerException until onCreateView runs again.
        _binding = null
    }
}
