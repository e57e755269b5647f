/*
 * Saves app settings to the private "com.prirovio.erp" preferences, reloads them into Variables,
 * and downloads reference data from the REST API into local SQL tables. Every Actualizar overload
 * puts a set of keys, commits, then calls Consultar, so Variables ends up holding exactly what was
 * stored. Downloads run as a chain of Volley requests, each started from the previous success
 * handler: empresa, bodegas, productos, terceros, puntos de emisión. Each table is emptied before
 * the received rows are inserted. SincronizarEmpresas stands alone. Failures are logged through
 * Log.Agregar or printed, and these methods do not rethrow them.
 */
package com.prirovio.erp.negocio;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.prirovio.erp.clases.Empresa;
import com.prirovio.erp.datos.sql.Terceros;
import com.prirovio.erp.entidades.Bodega;
import com.prirovio.erp.entorno.Variables;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class Configuracion {

    /**
     * Persists the given company together with the session and sync values currently in Variables.
     * A null Empresa, an unset Contexto or any other failure is caught and logged, so the method
     * returns normally despite its throws clause.
     */
    public static void Actualizar(Empresa Empresa) throws Exception {

        try {

            // Every method here uses the same file and key names. A key renamed in one place but
            // not in Consultar would be written yet never read back.
            SharedPreferences prefs = Variables.Contexto.getSharedPreferences("com.prirovio.erp", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("SujetoId", Variables.SujetoId);
            editor.putString("Nombre", Variables.Nombre);
            editor.putString("Email", Variables.Email);
            editor.putString("Password", Variables.Password);
            editor.putString("Servidor", Variables.Servidor);
            editor.putString("Empresa.BaseDato", Empresa.getBaseDato());
            editor.putString("Empresa.Identificacion", Empresa.getIdentificacion());
            editor.putString("Empresa.RazonSocial", Empresa.getRazonSocial());
            editor.putString("Empresa.NombreComercial", Empresa.getNombreComercial());
            editor.putInt("Empresa.BodegaId", Empresa.getBodegaId());
            editor.putString("Empresa.NombreBodega", Empresa.getNombreBodega());
            editor.putString("Host", Variables.Host);
            editor.putString("Id", Variables.Id);
            editor.putBoolean("Sesion", Variables.Sesion);
            editor.putBoolean("Sincronizar", Variables.Sincronizar);
            editor.putInt("IntervaloSincronizacion", Variables.IntervaloSincronizacion);
            // commit() writes synchronously, and its boolean result is ignored.
            editor.commit();
            // Reloading copies the stored values into the fields of Variables.Empresa, so that
            // object takes on the argument's data even when it is a different instance.
            Consultar();

        } catch (Exception ex) {
            // Only the message is logged; the stack trace is dropped and the caller sees no
            // exception.
            Log.Agregar(ex.getMessage());
        }

    }

    /**
     * Stores every setting from the arguments rather than from Variables; Variables changes only
     * through the Consultar call at the end.
     */
    public static void Actualizar(int sujetoId, String sNombre, String sEmail, String sPassword, String sServidor, Empresa Empresa,
            String sHost, String sId, boolean bSesion, boolean bSincronizar, int iIntervaloSincronizacion) throws Exception {

        try {

            SharedPreferences prefs = Variables.Contexto.getSharedPreferences("com.prirovio.erp", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("SujetoId", sujetoId);
            editor.putString("Nombre", sNombre);
            editor.putString("Email", sEmail);
            editor.putString("Password", sPassword);
            editor.putString("Servidor", sServidor);
            editor.putInt("Empresa.BodegaId", Empresa.getBodegaId());
            editor.putString("Empresa.BaseDato", Empresa.getBaseDato());
            editor.putString("Empresa.Identificacion", Empresa.getIdentificacion());
            editor.putString("Empresa.RazonSocial", Empresa.getRazonSocial());
            editor.putString("Empresa.NombreComercial", Empresa.getNombreComercial());
            editor.putString("Empresa.NombreBodega", Empresa.getNombreBodega());
            editor.putString("Host", sHost);
            editor.putString("Id", sId);
            editor.putBoolean("Sesion", bSesion);
            editor.putBoolean("Sincronizar", bSincronizar);
            editor.putInt("IntervaloSincronizacion", iIntervaloSincronizacion);
            editor.commit();

            Consultar();

        } catch (Exception ex) {
            Log.Agregar(ex.getMessage());
        }

    }

    /**
     * Changes only the stored sync flag and rewrites the other keys from Variables.
     * Empresa.BodegaId and Empresa.NombreBodega are not put, so their stored values stay as they
     * were.
     */
    public static void Actualizar(boolean bSincronizar) throws Exception {

        try {
            SharedPreferences prefs = Variables.Contexto.getSharedPreferences("com.prirovio.erp", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putInt("SujetoId", Variables.SujetoId);
            editor.putString("Nombre", Variables.Nombre);
            editor.putString("Email", Variables.Email);
            editor.putString("Password", Variables.Password);
            editor.putString("Servidor", Variables.Servidor);
            editor.putString("Empresa.BaseDato", Variables.Empresa.getBaseDato());
            editor.putString("Empresa.Identificacion", Variables.Empresa.getIdentificacion());
            editor.putString("Empresa.RazonSocial", Variables.Empresa.getRazonSocial());
            editor.putString("Empresa.NombreComercial", Variables.Empresa.getNombreComercial());
            editor.putString("Empresa.RazonSocial", Variables.Empresa.getRazonSocial());
            editor.putString("Empresa.NombreComercial", Variables.Empresa.getNombreComercial());
            editor.putString("Host", Variables.Host);
            editor.putString("Id", Variables.Id);
            editor.putBoolean("Sesion", Variables.Sesion);
            editor.putBoolean("Sincronizar", bSincronizar);
            editor.putInt("IntervaloSincronizacion", Variables.IntervaloSincronizacion);
            editor.commit();
            // After this reload, Variables.Sincronizar equals bSincronizar.
            Consultar();
        } catch (Exception ex) {
            Log.Agregar(ex.getMessage());
        }

    }

    /**
     * Overwrites Variables from the stored keys. A key never written yields the default given
     * here, e.g. on a first run SujetoId is 0, IntervaloSincronizacion is 1 and Sesion is false.
     * Token, Ubicacion and the download dates are not stored and keep their in-memory values.
     */
    public static void Consultar() throws Exception {
        try {

            SharedPreferences prefs = Variables.Contexto.getSharedPreferences("com.prirovio.erp", Context.MODE_PRIVATE);

            Variables.SujetoId = prefs.getInt("SujetoId", 0);
            Variables.Nombre = prefs.getString("Nombre", "Usuario");
            Variables.Email = prefs.getString("Email", "ejemplo@correo.example");
            Variables.Password = prefs.getString("Password", "12345");
            Variables.Servidor = prefs.getString("Servidor", "api.erp-servicio.example");
            // These defaults replace the initializers in Variables. For example, Host is "*" there
            // but becomes the API host name here when nothing is stored.
            Variables.Host = prefs.getString("Host", "api.erp-servicio.example");
            // Writes into the existing Variables.Empresa object, so any other reference to it sees
            // the new values.
            Variables.Empresa.BaseDato = prefs.getString("Empresa.BaseDato", "db000");
            Variables.Empresa.Identificacion = prefs.getString("Empresa.Identificacion", "999999999999");
            Variables.Empresa.RazonSocial = prefs.getString("Empresa.RazonSocial", "");
            Variables.Empresa.NombreComercial = prefs.getString("Empresa.NombreComercial", "");
            Variables.Empresa.BodegaId = prefs.getInt("Empresa.BodegaId", 0);
            Variables.Empresa.NombreBodega = prefs.getString("Empresa.NombreBodega", "");
            Variables.Id = prefs.getString("Id", "1234567890");
            Variables.Sesion = prefs.getBoolean("Sesion", false);
            Variables.Sincronizar = prefs.getBoolean("Sincronizar", false);
            Variables.IntervaloSincronizacion = prefs.getInt("IntervaloSincronizacion", 1);


        } catch (Exception ex) {
            Log.Agregar(ex.getMessage());
        }
    }

    /**
     * Starts the download chain at bodegas, skipping the company step. It returns once the first
     * request is queued, before any data arrives.
     */
    public static void Sincronizar() throws Exception {
        try {
            SincronizarBodegas();
        } catch (Exception ex) {
            Log.Agregar(ex.getMessage());
        }
    }

    /**
     * Replaces the local company table with the array returned for the bearer token. Unlike
     * SincronizarEmpresa, it starts no further download.
     */
    public static void SincronizarEmpresas() throws Exception {

        try {
            // The shared queue is created on first use from Variables.Contexto.
            RequestQueue queue = Variables.ColaPeticiones();
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(JsonArrayRequest.Method.GET, "https://api.erp-servicio.example/empresa/consultarPorUsuario", null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            try {
                                // The array is rebuilt from its own text before use. A parse or
                                // key failure jumps to the catch below with the table already
                                // emptied.
                                JSONArray jsonArray = new JSONArray(response.toString());
                                // Deleting first makes the table mirror the response; an empty
                                // array leaves it empty.
                                com.prirovio.erp.datos.sql.Empresas.Eliminar();
                                
                                for (int i = 0, size = jsonArray.length(); i < size; i++) {
                                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                                    // getString throws when a key is missing, which ends the loop
                                    // and keeps only the rows already added.
                                    String sBaseDato = jsonobject.getString("baseDato");
                                    String sIdentificacion = jsonobject.getString("identificacion");
                                    String sRazonSocial = jsonobject.getString("razonSocial");
                                    String sNombreComercial = jsonobject.getString("nombreComercial");
                                    com.prirovio.erp.datos.sql.Empresas.Agregar(sBaseDato, sIdentificacion, sRazonSocial, sNombreComercial);
                                } 

                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }

                        }

                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    // Timeouts, network errors and HTTP errors end here; they are only printed,
                    // not passed to Log.
                    error.printStackTrace();

                }

            }) {

                // Volley asks for headers when it sends the request, so it uses the token held in
                // Variables at that moment.
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", "Bearer " + Variables.Token);
                    return params;
                }

            };

            // 15-second timeout with 0 retries: a slow answer goes once to onErrorResponse instead
            // of being sent again. The backoff multiplier has no effect without retries.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            // Only queues the request. The method returns before any response, so callers cannot
            // assume the table is updated.
            queue.add(jsonArrayRequest);

        } catch (Exception ex) {
            Log.Agregar(ex.getMessage());
        }

    }

    /**
     * Entry point of the full chain: fetches the current company by its BaseDato, stores it, then
     * starts SincronizarBodegas from the success handler.
     */
    public static void SincronizarEmpresa() throws Exception {

        try {
            RequestQueue queue = Variables.ColaPeticiones();
            // The base name is read when the URL is built, so changing Variables.Empresa
            // afterwards does not affect this request.
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(JsonArrayRequest.Method.GET, "https://api.erp-servicio.example/empresa/consultar?baseDato=" + Variables.Empresa.getBaseDato(), null,
                    new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    try {
                        JSONArray jsonArray = new JSONArray(response.toString());
                        // The table is emptied before the rows for this base are inserted.
                        com.prirovio.erp.datos.sql.Empresas.Eliminar();
                                
                                for (int i = 0, size = jsonArray.length(); i < size; i++) {
                                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                                    String sBaseDato = jsonobject.getString("baseDato");
                                    String sIdentificacion = jsonobject.getString("identificacion");
                                    String sRazonSocial = jsonobject.getString("razonSocial");
                                    String sNombreComercial = jsonobject.getString("nombreComercial");
                                    com.prirovio.erp.datos.sql.Empresas.Agregar(sBaseDato, sIdentificacion, sRazonSocial, sNombreComercial);
                                } 

                        // Reached only when every row was stored; any exception above skips the
                        // rest of the chain.
                        SincronizarBodegas();

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    // A failed request ends the chain here, so no later table is refreshed.
                    error.printStackTrace();

                }

            }) {

                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", "Bearer " + Variables.Token);
                    return params;
                }

            };

            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(jsonArrayRequest);

        } catch (Exception ex) {
            Log.Agregar(ex.getMessage());
        }

    }

    /**
     * Makes the stored company with the given BaseDato current and persists it; with no match,
     * Variables is left as it was. The loop does not stop at a match, so if several rows share the
     * BaseDato, each is assigned and saved in turn and the last one wins.
     */
    public static void AsignarEmpresa(String baseDato) throws Exception {

        try {
            // Empresas here resolves to the business-layer class of this package, not the SQL
            // class used by the download methods.
            List<Empresa> empresas = Empresas.Consultar();
            for (Empresa Empresa : empresas) {
                if (Empresa.getBaseDato().equals(baseDato)) {
                    // Variables.Empresa is replaced before saving, so the Consultar inside
                    // Actualizar writes the stored values into this same object.
                    Variables.Empresa = Empresa;
                    Actualizar(Empresa);
                }
            }
        } catch (Exception ex) {
            Log.Agregar(ex.getMessage());
        }

    }

    /**
     * Sets the current warehouse only if the id is among the stored warehouses of the current
     * base; otherwise nothing changes.
     */
    public static void AsignarBodega(Integer bodegaId) throws Exception {

        try {
            // Reads warehouses through the business layer, which forwards to the SQL store for the
            // current base.
            List<Bodega> Bodegas = com.prirovio.erp.negocio.Bodegas.Consultar(Variables.Empresa.getBaseDato());
            for (Bodega Bodega : Bodegas) {
                if (Bodega.getBodegaId()== bodegaId) {
                    // Updates the current company in place, then saves all settings with the new
                    // warehouse id and name.
                    Variables.Empresa.setBodegaId(bodegaId);
                    Variables.Empresa.setNombreBodega(Bodega.getNombre());
                    Actualizar(Variables.Empresa);
                }
            }
        } catch (Exception ex) {
            Log.Agregar(ex.getMessage());
        }

    }

    /**
     * Replaces the local warehouse table with the warehouses of the current base, then starts
     * SincronizarProductos.
     */
    public static void SincronizarBodegas() throws Exception {

        try {
            RequestQueue queue = Variables.ColaPeticiones();
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(JsonArrayRequest.Method.GET, "https://api.erp-servicio.example/bodega/consultar?baseDato=" + Variables.Empresa.getBaseDato(), null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            try {
                                JSONArray jsonArray = new JSONArray(response.toString());
                                // Clears before inserting, so when all rows succeed only the rows
                                // of this response remain.
                                com.prirovio.erp.datos.sql.Bodegas.Eliminar();
                                
                                for (int i = 0, size = jsonArray.length(); i < size; i++) {
                                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                                    int iBodegaId = jsonobject.getInt("bodegaId");
                                    String iBaseDato = jsonobject.getString("baseDato");
                                    String sCodigo = jsonobject.getString("codigo");
                                    String sNombre = jsonobject.getString("nombre");
                                    String sPredeterminadaListaVenta = jsonobject.getString("predeterminadaListaVenta");
                                    // Each insert has its own catch, so a row that fails to store
                                    // is skipped and the loop goes on. A missing JSON key above
                                    // still ends the loop.
                                    try {
                                        com.prirovio.erp.datos.sql.Bodegas.Agregar(iBodegaId, iBaseDato, sCodigo, sNombre, sPredeterminadaListaVenta);
                                    } catch (Exception ex) {
                                        
                                        ex.printStackTrace();
                                    }
                                }
                                
                                // Runs even when some inserts failed, since those failures were
                                // caught per row.
                                SincronizarProductos();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            
                        }
                        
                    }, new Response.ErrorListener() {
                
                @Override
                public void onErrorResponse(VolleyError error) {
                    
                    error.printStackTrace();
                    
                }
                
            }) {
                
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", "Bearer " + Variables.Token);
                    return params;
                }
                
            };
            
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(jsonArrayRequest);
            
        } catch (Exception ex) {
            Log.Agregar(ex.getMessage());
        }
        
    }

    /**
     * Replaces the product table with the products of the current base, then starts
     * SincronizarTerceros.
     */
    public static void SincronizarProductos() throws Exception {

        try {
            RequestQueue queue = Variables.ColaPeticiones();
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(JsonArrayRequest.Method.GET, "https://api.erp-servicio.example/producto/Consultar?baseDato=" + Variables.Empresa.getBaseDato(), null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            try {
                                JSONArray jsonArray = new JSONArray(response.toString());
                                // Emptied first. If a row fails partway, the table holds only the
                                // products read before it.
                                com.prirovio.erp.datos.sql.Productos.Eliminar();
                                
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                                    int iProductoId = jsonobject.getInt("productoId");
                                    String sCodigo = jsonobject.getString("codigo");
                                    String sNombre = jsonobject.getString("nombre");
                                    int iImpuestoValorAgregadoId = jsonobject.getInt("impuestoValorAgregadoId");
                                    // getDouble accepts a JSON number or a numeric string and
                                    // throws if the value is neither, ending the loop.
                                    double dPrecio= jsonobject.getDouble("precio"); 
                                    String sArchivoImagen = jsonobject.getString("archivoImagen");
                                    com.prirovio.erp.datos.sql.Productos.Agregar(iProductoId, sCodigo, sNombre, iImpuestoValorAgregadoId, dPrecio, sArchivoImagen);
                                }
                                 
                                // Reached only if every product row was read and stored.
                                SincronizarTerceros();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                            
                        }
                        
                    }, new Response.ErrorListener() {
                
                @Override
                public void onErrorResponse(VolleyError error) {
                    
                    error.printStackTrace();
                    
                }
                
            }) {
                
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", "Bearer " + Variables.Token);
                    return params;
                }
                
            };
            
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(jsonArrayRequest);
            
        } catch (Exception ex) {
            Log.Agregar(ex.getMessage());
        }
        
    }

    /**
     * Replaces the local client table with the clients of the current base, then starts
     * SincronizarPuntosEmision.
     */
    public static void SincronizarTerceros() throws Exception {

        try {
            RequestQueue queue = Variables.ColaPeticiones();
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(JsonArrayRequest.Method.GET, "https://api.erp-servicio.example/tercero/ConsultarClientes?baseDato=" + Variables.Empresa.getBaseDato(), null,
                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {
                            try {
                                JSONArray jsonArray = new JSONArray(response.toString());
                                // Emptied before the loop. A missing key in a later row leaves a
                                // partial client list.
                                Terceros.Eliminar();
                                
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                                    int iTercerioId = jsonobject.getInt("terceroId");
                                    String sIdentificacion = jsonobject.getString("identificacion");
                                    String sNombre = jsonobject.getString("nombre");
                                    String sDireccion = jsonobject.getString("direccion");
                                    String sTelefonos = jsonobject.getString("telefonos");
                                    String sEmail = jsonobject.getString("email");
                                    // The response carries no city, so an empty string is stored
                                    // in its place. The "S" and "N" flags match those
                                    // Clientes.Agregar uses.
                                    Terceros.Agregar(iTercerioId, sIdentificacion, sNombre, "", sDireccion, sTelefonos, sEmail, "S", "N");
                                } 
  
                                
                                // Only reached when every client was stored; a failure leaves the
                                // emission points untouched.
                                SincronizarPuntosEmision();
                            } catch (Exception ex) {
                                ex.printStackTrace();
                            }
                        }
                        
                    }, new Response.ErrorListener() {
                
                @Override
                public void onErrorResponse(VolleyError error) {
                    
                    error.printStackTrace();
                    
                }
                
            }) {
                
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", "Bearer " + Variables.Token);
                    return params;
                }
                
            };
            
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(jsonArrayRequest);
            
        } catch (Exception ex) {
            Log.Agregar(ex.getMessage());
        }
        
    }

    /**
     * Last step of the chain: replaces the emission-point table and starts nothing further.
     */
    public static void SincronizarPuntosEmision() throws Exception {

        try {
            RequestQueue queue = Variables.ColaPeticiones();
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(JsonArrayRequest.Method.GET, "https://api.erp-servicio.example/puntoemision/consultar?baseDato=" + Variables.Empresa.getBaseDato(), null,
                    new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    try {

                        
                        JSONArray jsonArray = new JSONArray(response.toString());
                        // Emptied first, as in the other steps.
                        com.prirovio.erp.datos.sql.PuntosEmision.Eliminar();
                                
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonobject = jsonArray.getJSONObject(i);
                            int iPuntoEmisionId = jsonobject.getInt("puntoEmisionId");
                            String sCodigo= jsonobject.getString("codigo");
                            String sNombre = jsonobject.getString("nombre");
                            String sAlias = jsonobject.getString("alias");
                            // Read with getString, so a numeric JSON value is kept as its text
                            // form.
                            String sNumero = jsonobject.getString("numero");
                            com.prirovio.erp.datos.sql.PuntosEmision.Agregar(iPuntoEmisionId, sCodigo, sNombre, sAlias, sNumero);
                        } 

                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }

                }

            }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {

                    error.printStackTrace();

                }

            }) {

                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", "Bearer " + Variables.Token);
                    return params;
                }

            };

            // Same policy as the other steps: one attempt with a 15-second timeout.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            queue.add(jsonArrayRequest);

        } catch (Exception ex) {
            Log.Agregar(ex.getMessage());
        }

    }

}
