/*
 * Holds a fixed dashboard caption in LiveData, exposed read-only while the mutable source stays
 * private.
 */
package com.prirovio.erp.ui.sistema

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class DashboardViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is dashboard Fragment"
    }
    val text: LiveData<String> = _text
}
