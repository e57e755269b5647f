/*
 * Holds a fixed home text as LiveData and exposes only the read-only view of the mutable holder.
 */
package com.prirovio.erp.ui.sistema

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class HomeViewModel : ViewModel() {

    private val _text = MutableLiveData<String>().apply {

        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text
}
