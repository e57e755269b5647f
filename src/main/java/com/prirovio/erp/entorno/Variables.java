/*
 * Holds process-wide settings and session state in public static fields that every other class
 * reads and writes directly, with no locking. Configuracion.Consultar overwrites most of them from
 * stored preferences, so the initializers here apply only until that first load. Contexto must be
 * assigned before ColaPeticiones or any preference access, since both dereference it.
 */
package com.prirovio.erp.entorno;

import android.content.Context;
import android.location.Location;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;

import com.prirovio.erp.clases.Empresa;
import com.prirovio.erp.clases.Ventas;

import java.util.ArrayList;
import java.util.List;

//Variables globales

public class Variables {

    public static String URLServicioWebGuiasEntrega = "http://servicios.guias-entrega.example/GuiasEntrega.svc?wsdl";
    public static String NAMESPACEServicioWebGuiasEntrega = "http://tempuri.org/";
    public static String ACTIONServicioWebGuiasEntrega = "http://tempuri.org/IGuiasEntrega/";
    public static Context Contexto;
    public static int SujetoId = 0;
    public static String Identificacion = "";
    public static String Nombre = "";
    //Configuración inicial
    public static String Email = "admin";
    public static String Password = "12345";
    public static String Servidor = "www.sistemas-erp.example";
    public static String Host = "*";
    public static String Id = "";
    public static String AppTitle = "Gestiona\u00ae ERP";
    public static boolean Sesion = false;
    public static int IntervaloSincronizacion = 0;
    public static boolean Sincronizar = false;
    public static String Token = "*";
    public static boolean ApiRun = false;
    public static boolean ApiError = false;
    public static String ApiErrorMensaje = "";
    public static boolean Sincronizando = false;
    public static Location Ubicacion;
    public static String FechaDescarga = "";
    public static String TiempoDescarga = "";
    public static String FechaInicioSesion = "";
    public static List<Ventas> Ventas = new ArrayList<>();
    /**
     * A single mutable instance: Configuracion.Consultar writes into its fields, while
     * AsignarEmpresa swaps in another object.
     */
    public static Empresa Empresa = new Empresa();
    private static RequestQueue Cola;

    /** The app's one Volley queue: every request goes through its dispatcher threads. */
    public static RequestQueue ColaPeticiones() {
        // Created on first use from the application context rather than an Activity, so the queue
        // is not tied to a screen's lifetime.
        if (Cola == null) Cola = Volley.newRequestQueue(Contexto.getApplicationContext());
        return Cola;
    }

}
