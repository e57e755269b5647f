/*
 * Sends one stock transfer between two warehouses to the remote API as an authenticated JSON POST
 * on the shared Volley queue from Variables. Agregar builds the body, queues the request and
 * returns at once. The result arrives later in the listeners, which only write a line through
 * Log.Agregar. Failures while building or queuing are logged and not passed to the caller.
 */
package com.prirovio.erp.negocio;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.prirovio.erp.entorno.Variables;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class TransferenciasProductos {

    public static void Agregar(int BodegaOrigenId, int BodegaDestinoId, int ProductoId, double Cantidad) throws Exception {

        try {

            RequestQueue requestQueue = Variables.ColaPeticiones();

            final JSONObject jsonParams = new JSONObject();

            try {

                jsonParams.put("BaseDato", Variables.Empresa.BaseDato);
                // TerceroId is fixed at 1 and Concepto at a constant label for every transfer, so
                // callers cannot set either.
                jsonParams.put("TerceroId", 1);
                jsonParams.put("BodegaOrigenId", BodegaOrigenId);
                jsonParams.put("BodegaDestinoId", BodegaDestinoId);
                jsonParams.put("ProductoId", ProductoId);
                jsonParams.put("Cantidad", Cantidad);
                jsonParams.put("Concepto", "Transferencia APP");

            } catch (Exception ex) {
                // Clears the shared sync flag before rethrowing. The outer catch below then
                // catches the rethrown exception and only logs it.
                Variables.Sincronizando = false;
                throw new Exception(ex.getMessage());
            }

            JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(
                    com.android.volley.Request.Method.POST,
                    "https://api.erp-service.example/TransferenciaProducto/TransferirProducto",
                    jsonParams,

                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                JSONObject jObject = new JSONObject(response.toString());
                                String success = jObject.getString("success");
                                // The concatenation binds only to the rejected branch. Success
                                // logs the fixed OK text, and a rejection appends the server
                                // message. Any success value other than "true" counts as rejected,
                                // and a missing success field throws into the catch below.
                                Log.Agregar(Boolean.parseBoolean(success) ? "TRANSFERENCIA OK:" : "TRANSFERENCIA RECHAZADA: " + jObject.optString("message"));

                            } catch (Exception ex) {
                                try {
                                    Log.Agregar("DESCARGAR: Exception JsonArray.");
                                } catch (Exception ex2) {
                                    throw new RuntimeException(ex2);
                                }
                                ex.printStackTrace();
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
                }
            }

            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Authorization", "Bearer " + Variables.Token);

                    return params;
                }
            };

            // A 15000 ms timeout with 0 retries means the POST goes out once. A slow or lost reply
            // ends in the error listener after up to 15 s rather than being sent again.
            jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(15000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            requestQueue.add(jsonObjectRequest);

        } catch (Exception ex) {
            // This call sits outside the inner try, so an exception from it leaves Agregar
            // unchanged.
            Log.Agregar(ex.getMessage());
            try {
                Log.Agregar("DESCARGAR: global error.");
            } catch (Exception ex2) {
                throw new RuntimeException(ex2);
            }
        }

    }

}
