/*
 * Fills a ListView with what the negocio Log query returns, each element shown as its toString()
 * in a simple_list_item_1 row.
 */
package com.prirovio.erp.ui.sistema

import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.prirovio.erp.databinding.ActivityLogBinding

/**
 * Lists the rows of table Log, one line each (fecha and notas).
 */
class Log : AppCompatActivity() {

    private lateinit var binding: ActivityLogBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityLogBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            // The full name is needed because this activity is itself called Log; any exception
            // here leaves the list empty and shows its message as a toast.
            val registros = com.prirovio.erp.negocio.Log.Consultar()
            binding.lvLog.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, registros)
        } catch (ex: Exception) {
            Toast.makeText(applicationContext, ex.message, Toast.LENGTH_LONG).show()
        }
    }
}
