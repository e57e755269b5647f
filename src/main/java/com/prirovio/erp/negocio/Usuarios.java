/*
 * Saves the session held in Variables to the app's private preferences file. If writing fails, it
 * stores a logged-out session instead and rethrows the failure.
 */
package com.prirovio.erp.negocio;

import android.content.Context;
import android.content.SharedPreferences;

import com.prirovio.erp.entorno.Variables;

public class Usuarios {

    public static void GuardarSesion() throws Exception {
        try {

            SharedPreferences sharedPreferences = Variables.Contexto.getSharedPreferences("com.prirovio.erp", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            editor.putInt("SujetoId", Variables.SujetoId);
            editor.putString("Nombre", Variables.Nombre);
            editor.putString("Email", Variables.Email);
            editor.putString("Password", Variables.Password);
            editor.putString("Host", Variables.Host);
            editor.putBoolean("Sesion", Variables.Sesion);
            editor.putString("Token", Variables.Token);
            // commit writes synchronously and returns a boolean that is not checked here. Only
            // exceptions reach the catch.
            editor.commit();

        } catch (Exception ex) {

            SharedPreferences sharedPreferences = Variables.Contexto.getSharedPreferences("com.prirovio.erp", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = sharedPreferences.edit();

            // The fallback keeps name, email and host. It resets the id to 0, the session flag to
            // false and the token to empty, and writes a fixed password literal.
            editor.putInt("SujetoId", 0);
            editor.putString("Nombre", Variables.Nombre);
            editor.putString("Email", Variables.Email);
            editor.putString("Password", "12345");
            editor.putString("Host", Variables.Host);
            editor.putBoolean("Sesion", false);
            editor.putString("Token", "");
            editor.commit();

            // The original exception reaches the caller after the reset is written.
            throw ex;
        }
    }

}
