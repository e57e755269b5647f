/*
 * Downloads current product stock from a remote service, replaces the local stock table with it,
 * and answers local queries over that table. Descargar only queues the request, so its outcome
 * reaches the caller later through ValReturn, which the Volley callbacks set. Callers must poll
 * that field after calling. The old stock is deleted only once a reply has been parsed, so a
 * failed request leaves the previous data in place.
 */
package com.prirovio.erp.negocio;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.prirovio.erp.entorno.Variables;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class StockActual {
    /**
     * -1 means still pending or nothing received, 1 means at least one row was stored, and 0 means
     * the request or parsing failed. It is written from the Volley callback after Descargar has
     * returned, or by Descargar itself when the request cannot be set up.
     */
    public int ValReturn = -1;

    /**
     * Resets ValReturn to -1 first, so a caller polling after a second run does not see the
     * previous run's result. The database name comes from Variables.Empresa.BaseDato and is
     * appended as the baseDato query parameter.
     */
    public void Descargar() throws Exception{
        ValReturn = -1;
        try{
            // Consultar la base de datos a utilizar.
            String baseDato = Variables.Empresa.BaseDato;
            Log.Agregar("DESCARGAR: Intentando descargar.");
            // Inicializar el objeto para el manejo de las peticiones al servidor.
            RequestQueue requestQueue  = Variables.ColaPeticiones();
            // Solicitar al servidor el stock actual de los productos.
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, "https://api.stock.example/producto/ConsultarStockActual" + "?baseDato=" + baseDato, null, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    try {
                        Log.Agregar("DESCARGAR: JsonArray.");

                        // The reply is parsed before anything is deleted, so an unreadable body
                        // keeps the old stock.
                        JSONArray array = new JSONArray(response.toString());
                        Log.Agregar("DESCARGAR: Eliminar.");
                        // Eliminar las datos del stock actual, solo cuando llegan los nuevos.
                        com.prirovio.erp.datos.sql.StockActual.Eliminar();
                        Log.Agregar("DESCARGAR: Eliminado.");
                        int len = array.length();
                        // Agregar los datos del stock actual.
                        for (int i = 0; i < len; i++) {
                            JSONObject row = array.getJSONObject(i);
                            int _productoId = row.getInt("productoId");
                            String _productoClaseNombre = row.getString("claseProductoNombre");
                            String _productoCodigo = row.getString("productoCodigo");
                            String _productoNombre = row.getString("productoNombre");
                            double _productoStockActual = row.getDouble("productoStockActual");
                            Log.Agregar("DESCARGAR: AgregadoProducto: " + _productoNombre);
                            com.prirovio.erp.datos.sql.StockActual.Agregar(_productoId, _productoClaseNombre, _productoCodigo, _productoNombre, _productoStockActual);
                            // Set inside the loop, so an empty array leaves an empty table and
                            // ValReturn at -1 even though the request has finished.
                            ValReturn = 1;
                        }
                        Log.Agregar("STOCK PRODUCTOS DESCARGADOS:");
                    } catch (Exception ex) {
                        try {
                            Log.Agregar("DESCARGAR: Exception JsonArray.");
                        } catch (Exception e) {
                            // If logging fails here, a RuntimeException leaves the callback before
                            // ValReturn is set to 0.
                            throw new RuntimeException(e);
                        }
                        ex.printStackTrace();
                        ValReturn = 0;
                    }
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    try {
                        Log.Agregar("DESCARGAR: VolleyError error.");
                    } catch (Exception ex) {
                        throw new RuntimeException(ex);
                    }
                    error.printStackTrace();
                    // A network or HTTP error keeps the old stock, since the delete only runs in
                    // the success path.
                    ValReturn = 0;
                }
            }) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", "Bearer " + Variables.Token);
                    return params;
                }
            };
            // Timeout of 15 × 1000 = 15000 ms with 0 retries: a slow server gets one attempt, and
            // then onErrorResponse sets ValReturn to 0.
            jsonArrayRequest.setRetryPolicy(new DefaultRetryPolicy(
                    15 * 1000,
                    0,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));
            requestQueue.add(jsonArrayRequest);
        }catch (Exception ex){
            // Setup errors are not rethrown: ValReturn becomes 0 and the message is logged. A
            // failure in this first log call still escapes as a checked exception.
            ValReturn = 0;
            Log.Agregar(ex.getMessage());
            try {
                Log.Agregar("DESCARGAR: global error.");
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    public static List<com.prirovio.erp.clases.StockActual> Consultar () throws Exception{
        try{
            return com.prirovio.erp.datos.sql.StockActual.Consultar();
        }catch (Exception ex){
            throw ex;
        }
    }

    public static List<com.prirovio.erp.clases.StockActual> ConsultarPorNombre (String nombre) throws Exception {
        try {
            // Appends "*" and turns every "*" into %, so "caja" becomes "caja%", a prefix match,
            // and "ca*ja" becomes "ca%ja%", letting a typed * act as a wildcard.
            String _nombre = nombre + "*";
            _nombre = _nombre.replace('*', '%');
            return com.prirovio.erp.datos.sql.StockActual.ConsultarPorNombre(_nombre);
        }catch (Exception ex){
            throw ex;
        }
    }
}
