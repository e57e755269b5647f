/*
 * Stores sales locally and pushes them to the remote ERP through a chain of Volley requests.
 * Agregar saves a sale as PENDIENTE with its lines, and the query methods read sales back with
 * customer or product data added. EnviarPendientes sets Variables.Sincronizando and starts the
 * chain. The chain runs post pending, fetch REGISTRADO, post registered, fetch SINCRONIZADO, post
 * synchronized, fetch SUBIDO, then clears the flag. Each step queues one request and returns, and
 * its listeners call the next step on success or error; the fetch steps update local state by
 * guid.
 */
package com.prirovio.erp.negocio;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.prirovio.erp.datos.sql.Terceros;
import com.prirovio.erp.entidades.DetalleVenta;
import com.prirovio.erp.entidades.Producto;
import com.prirovio.erp.entidades.Tercero;
import com.prirovio.erp.entorno.Constantes;
import com.prirovio.erp.entidades.Venta;
import com.prirovio.erp.entorno.Variables;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Ventas {

    /**
     * The sale id is generated on the device, so the sale can be stored offline. That same id is
     * later sent as Guid, and the fetch steps use it to match server records back to the local
     * row.
     */
    public static void Agregar(FacturaVenta factura) throws Exception {

        try {

            UUID uuid = UUID.randomUUID();
            // A UUID string has 36 characters including four hyphens. Removing the hyphens leaves
            // a single 32-character hex token.
            String _VentaId = uuid.toString().replace("-", "");
            Date date = new Date();

            // The header is stored as PENDIENTE with the current time in milliseconds since the
            // epoch. The totals come from the invoice as given and are not recomputed from its
            // lines.
            com.prirovio.erp.datos.sql.Ventas.Agregar(_VentaId, date.getTime(), factura.getTerceroId(), Constantes.ESTADO_DOCUMENTO.PENDIENTE.getValue(), factura.getSubtotal(), factura.getIva(), factura.getTotal());

            for (DetalleVenta d : factura.Detalle) {

                // Each line gets its own random id and is tied to its sale through _VentaId.
                String _DetalleId = UUID.randomUUID().toString().replace("-", "");
                com.prirovio.erp.datos.sql.DetalleVenta.Agregar(_DetalleId, _VentaId, d.getProductoId(), d.getCantidad(), d.getPrecioUnitario(), d.getSubtotal(), d.getIVA(), d.getTotal());

            }

        } catch (Exception ex) {
            // Rewraps the failure as a plain Exception carrying only the message, so the caller
            // loses the original type and stack trace.
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Builds one display object per stored sale by copying its fields. It then looks up the
     * customer by TerceroId, which means one customer query per sale.
     */
    public static List<com.prirovio.erp.clases.Ventas> Consultar() throws Exception {

        try {

            List<com.prirovio.erp.clases.Ventas> ventas = new ArrayList<>();

            List<Venta> _ventas = com.prirovio.erp.datos.sql.Ventas.Consultar();

            for (Venta v : _ventas) {

                com.prirovio.erp.clases.Ventas _v = new com.prirovio.erp.clases.Ventas();

                _v.setVentaId(v.getVentaId());
                _v.set_VentaId(v.get_VentaId());
                _v.setTerceroId(v.getTerceroId());
                _v.setEstadoDocumentoId(v.getEstadoDocumentoId());
                _v.setSincronizado(v.getSincronizado());
                _v.setFechaEmision(v.getFechaEmision());
                _v.setSerieNumero(v.getSerieNumero());
                _v.setSubtotal(v.getSubtotal());
                _v.setIva(v.getIva());
                _v.setTotal(v.getTotal());

                List<Tercero> _tercero = Terceros.Consultar(v.getTerceroId());
                // When no customer matches, name and identification stay unset. With several
                // matches, only the first is used.
                if (_tercero.size() > 0) {
                    _v.setTerceroNombre(_tercero.get(0).getNombre());
                    _v.setTerceroIdentificacion(_tercero.get(0).getIdentificacion());
                }

                ventas.add(_v);

            }

            return ventas;


        } catch (Exception ex) {
            throw ex;
        }

    }

    /**
     * Passes straight through to the data layer for the rows matching Guid.
     */
    public static List<Venta> Consultar(String Guid) throws Exception {

        try {

            return com.prirovio.erp.datos.sql.Ventas.Consultar(Guid);

        } catch (Exception ex) {
            throw ex;
        }
    }

    /**
     * Returns the data-layer list with each line's product code and name filled in by a separate
     * lookup per line. Lines whose product is not found keep those fields unset.
     */
    public static List<DetalleVenta> ConsultarDetalle(String VentaId) throws Exception {

        try {

            List<DetalleVenta> detalleVenta = com.prirovio.erp.datos.sql.DetalleVenta.Consultar(VentaId);

            for (int i = 0; i < detalleVenta.size(); i++) {

                List<Producto> producto = com.prirovio.erp.datos.sql.Productos.Consultar(detalleVenta.get(i).getProductoId());
                if (producto.size() > 0) {
                    detalleVenta.get(i).setProductoCodigo(producto.get(0).getCodigo());
                    detalleVenta.get(i).setProductoNombre(producto.get(0).getNombre());
                }
            }

            return detalleVenta;


        } catch (Exception ex) {
            throw ex;
        }

    }

    /**
     * Starts the sync chain and returns once the first request is queued. The remaining steps run
     * later in Volley callbacks.
     */
    public static void EnviarPendientes() throws Exception {

        try {

            // Marks the whole chain as running. Only ConsultarConfirmados clears the flag at the
            // end, or a step whose request fails while being built or queued.
            Variables.Sincronizando = true;

            // Gathers every PENDIENTE sale and its lines into one JSON array, so all of them go
            // out in a single POST.
            List<Venta> venta = com.prirovio.erp.datos.sql.Ventas.ConsultarPorEstadoDocumento(Constantes.ESTADO_DOCUMENTO.PENDIENTE.getValue());
            JSONArray ventas = new JSONArray();

            for (int i = 0; i < venta.size(); i++) {

                List<DetalleVenta> detalleVenta = com.prirovio.erp.datos.sql.DetalleVenta.Consultar(venta.get(i).getVentaId());
                JSONArray detalle = new JSONArray();

                for (int x = 0; x < detalleVenta.size(); x++) {

                    JSONObject obj = new JSONObject();
                    // A JSONException on a line is only printed. The partly filled object is still
                    // appended to Detalle.
                    try {
                        obj.put("productoId", detalleVenta.get(x).getProductoId());
                        obj.put("cantidad", detalleVenta.get(x).getCantidad());
                        obj.put("preciounitario", detalleVenta.get(x).getPrecioUnitario());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    detalle.put(obj);
                }

                JSONObject jsonParams = new JSONObject();

                try {
                    // VentaId is sent as 0 here. The local id goes out as Guid, which the later
                    // fetch steps use to match server rows back to local ones.
                    jsonParams.put("VentaId", 0);
                    jsonParams.put("BaseDato", Variables.Empresa.getBaseDato());
                    jsonParams.put("Guid", venta.get(i).getVentaId());
                    jsonParams.put("TerceroId", venta.get(i).getTerceroId());
                    jsonParams.put("Usuario", Variables.Email);
                    jsonParams.put("Detalle", detalle);

                    ventas.put(jsonParams);
                } catch (Exception ex) {
                    Variables.Sincronizando = false;
                    throw new Exception(ex.getMessage());
                }

            }

            // With nothing pending, the POST is skipped and the chain moves directly to fetching
            // registered sales.
            if (ventas.length() > 0) {
                RequestQueue requestQueue = Variables.ColaPeticiones();

                // No retry policy is set here, so Volley's default timeout and retry count apply,
                // unlike the single-attempt transfer request.
                JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                        com.android.volley.Request.Method.POST,
                        "https://api.erp-service.example/venta/registrar",
                        ventas,

                        new Response.Listener<JSONArray>() {
                            @Override
                            public void onResponse(JSONArray response) {
                                try {

                                    JSONArray jarray = new JSONArray(response.toString());

                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                }

                                // The chain continues whether or not the POST succeeded. An
                                // exception from the next step is swallowed here, but that step
                                // clears the flag in its own catch before throwing.
                                try{
                                    SolicitarRegistrados();
                                } catch (Exception ex) {

                                }

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                        error.printStackTrace();
                        try {
                            // An error reply also moves on, so one failed request does not stop
                            // the later stages.
                            SolicitarRegistrados();
                        } catch (Exception ex) {

                        }
                    }
                }

                ) {
                    // Volley calls getHeaders when it sends the request, so the token is read at
                    // send time, not when the request object is built.
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();

                        params.put("Content-Type", "application/json");
                        params.put("Authorization", "Bearer " + Variables.Token);

                        return params;
                    }
                };

                requestQueue.add(jsonArrayRequest);

            } else {
                SolicitarRegistrados();
            }

        } catch (Exception ex) {
            Variables.Sincronizando = false;
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Second step: fetches the sales the server lists as REGISTRADO. It copies each one's server
     * number and series number onto the local row with the same guid.
     */
    public static void SolicitarRegistrados() throws Exception {
        try {

            RequestQueue requestQueue = Variables.ColaPeticiones();

            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                    com.android.volley.Request.Method.GET,
                    "https://api.erp-service.example/venta/ConsultarPorEstado/" + Constantes.ESTADO_DOCUMENTO.REGISTRADO.getValue(),
                    null,

                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {


                            try {

                                JSONArray jarray = new JSONArray(response.toString());

                                // Items are handled in order. A missing field or failing update
                                // stops the loop, leaving earlier items updated and later ones
                                // untouched, and the catch still continues the chain.
                                for (int i = 0; i < jarray.length(); i++) {

                                    JSONObject jObject = jarray.getJSONObject(i);

                                    int VentaId = jObject.getInt("ventaId");
                                    String SerieNumero = jObject.getString("serieNumero");
                                    String Guid = jObject.getString("guid");

                                    // Makes three separate updates keyed by guid: state, then
                                    // numeric server id, then series number.
                                    com.prirovio.erp.datos.sql.Ventas.ModificarEstado(Guid, Constantes.ESTADO_DOCUMENTO.REGISTRADO.getValue());
                                    com.prirovio.erp.datos.sql.Ventas.Modificar(Guid, VentaId);
                                    com.prirovio.erp.datos.sql.Ventas.Modificar(Guid, SerieNumero);


                                }

                                EnviarRegistrados();

                            } catch (Exception ex) {
                                ex.printStackTrace();

                                try{
                                    EnviarRegistrados();
                                } catch (Exception ex2) {

                                }
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    error.printStackTrace();

                    // On a network error nothing is updated locally. The next step still runs with
                    // whatever states are already stored.
                    try{
                        EnviarRegistrados();
                    } catch (Exception ex2) {

                    }
                }
            }

            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();

                    params.put("Content-Type", "application/json");
                    params.put("Authorization", "Bearer " + Variables.Token);

                    return params;
                }
            };

            requestQueue.add(jsonArrayRequest);


        } catch (Exception ex) {

            // Reached only if building or queuing throws. In that case no listener will run, so
            // the flag must be cleared here.
            Variables.Sincronizando = false;

            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Third step: posts every locally REGISTRADO sale, with the value from get_VentaId as VentaId
     * and the local id as Guid.
     */
    public static void EnviarRegistrados() throws Exception {

        try {

            List<Venta> venta = com.prirovio.erp.datos.sql.Ventas.ConsultarPorEstadoDocumento(Constantes.ESTADO_DOCUMENTO.REGISTRADO.getValue());
            JSONArray ventas = new JSONArray();

            for (int i = 0; i < venta.size(); i++) {

                JSONObject jsonParams = new JSONObject();

                try {
                    // VentaId now carries the stored value from get_VentaId instead of 0, and Guid
                    // is again the local id.
                    jsonParams.put("VentaId", venta.get(i).get_VentaId());
                    jsonParams.put("Guid", venta.get(i).getVentaId());
                    jsonParams.put("TerceroId", venta.get(i).getTerceroId());
                    jsonParams.put("Usuario", Variables.Email);
                    ventas.put(jsonParams);
                } catch (Exception ex) {
                    // This catch does not clear the flag itself; the outer catch below does before
                    // rethrowing.
                    throw new Exception(ex.getMessage());
                }

            }

            // An empty list skips the POST and goes straight to SolicitarSincronizados.
            if (ventas.length() > 0) {
                RequestQueue requestQueue = Variables.ColaPeticiones();

                JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                        com.android.volley.Request.Method.POST,
                        "https://api.erp-service.example/venta/sincronizar",
                        ventas,

                        new Response.Listener<JSONArray>() {
                            @Override
                            public void onResponse(JSONArray response) {
                                try {

                                    JSONArray jarray = new JSONArray(response.toString());

                                    SolicitarSincronizados();

                                } catch (Exception ex) {
                                    ex.printStackTrace();

                                    try{
                                        SolicitarSincronizados();
                                    } catch (Exception ex2) {

                                    }
                                }

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();

                        try{
                            SolicitarSincronizados();
                        } catch (Exception ex) {

                        }
                    }
                }

                ) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();

                        params.put("Content-Type", "application/json");
                        params.put("Authorization", "Bearer " + Variables.Token);

                        return params;
                    }
                };

                requestQueue.add(jsonArrayRequest);

            } else {
                SolicitarSincronizados();
            }

        } catch (Exception ex) {
            Variables.Sincronizando = false;
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Fourth step: fetches SINCRONIZADO sales from the server and sets that state on the matching
     * local rows. Every listener path then calls EnviarSincronizados.
     */
    public static void SolicitarSincronizados() throws Exception {

        try {

            RequestQueue requestQueue = Variables.ColaPeticiones();

            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                    com.android.volley.Request.Method.GET,
                    "https://api.erp-service.example/venta/ConsultarPorEstado/" + Constantes.ESTADO_DOCUMENTO.SINCRONIZADO.getValue(),
                    null,

                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {

                            try {

                                JSONArray jarray = new JSONArray(response.toString());

                                // getInt and getString throw when a field is missing or cannot be
                                // converted, which ends the loop early. Earlier items keep their
                                // new state.
                                for (int i = 0; i < jarray.length(); i++) {

                                    JSONObject jObject = jarray.getJSONObject(i);

                                    int VentaId = jObject.getInt("ventaId");
                                    String Guid = jObject.getString("guid");

                                    com.prirovio.erp.datos.sql.Ventas.ModificarEstado(Guid, Constantes.ESTADO_DOCUMENTO.SINCRONIZADO.getValue());

                                }

                                EnviarSincronizados();

                            } catch (Exception ex) {
                                ex.printStackTrace();

                                try{
                                    EnviarSincronizados();
                                } catch (Exception ex2) {

                                }
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                    error.printStackTrace();

                    try{
                        EnviarSincronizados();
                    } catch (Exception ex) {

                    }
                }
            }

            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json");
                    params.put("Authorization", "Bearer " + Variables.Token);

                    return params;
                }
            };

            requestQueue.add(jsonArrayRequest);


        } catch (Exception ex) {

            Variables.Sincronizando = false;

            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Fifth step: uses the same body shape as EnviarRegistrados, but for local SINCRONIZADO sales,
     * and posts to the confirm endpoint.
     */
    public static void EnviarSincronizados() throws Exception {

        try {

            List<Venta> venta = com.prirovio.erp.datos.sql.Ventas.ConsultarPorEstadoDocumento(Constantes.ESTADO_DOCUMENTO.SINCRONIZADO.getValue());
            JSONArray ventas = new JSONArray();

            for (int i = 0; i < venta.size(); i++) {

                JSONObject jsonParams = new JSONObject();

                try {
                    jsonParams.put("VentaId", venta.get(i).get_VentaId());
                    jsonParams.put("Guid", venta.get(i).getVentaId());
                    jsonParams.put("TerceroId", venta.get(i).getTerceroId());
                    jsonParams.put("Usuario", Variables.Email);
                    ventas.put(jsonParams);
                } catch (Exception ex) {
                    throw new Exception(ex.getMessage());
                }

            }

            // An empty list goes directly to ConsultarConfirmados, so the final fetch and the flag
            // reset still happen.
            if (ventas.length() > 0) {
                RequestQueue requestQueue = Variables.ColaPeticiones();

                JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                        com.android.volley.Request.Method.POST,
                        "https://api.erp-service.example/venta/confirmar",
                        ventas,

                        new Response.Listener<JSONArray>() {
                            @Override
                            public void onResponse(JSONArray response) {
                                try {

                                    JSONArray jarray = new JSONArray(response.toString());

                                    ConsultarConfirmados();

                                } catch (Exception ex) {
                                    ex.printStackTrace();

                                    try{
                                        ConsultarConfirmados();
                                    } catch (Exception ex2) {

                                    }
                                }

                            }
                        }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();

                        try{
                            ConsultarConfirmados();
                        } catch (Exception ex) {

                        }
                    }
                }

                ) {
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();

                        params.put("Content-Type", "application/json");
                        params.put("Authorization", "Bearer " + Variables.Token);

                        return params;
                    }
                };

                requestQueue.add(jsonArrayRequest);

            } else {
                ConsultarConfirmados();

            }

        } catch (Exception ex) {
            Variables.Sincronizando = false;
            throw new Exception(ex.getMessage());
        }

    }

    /**
     * Last step: fetches SUBIDO sales and marks the matching local rows. It ends the chain by
     * clearing Variables.Sincronizando.
     */
    public static void ConsultarConfirmados() throws Exception {

        try {

            RequestQueue requestQueue = Variables.ColaPeticiones();

            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(
                    com.android.volley.Request.Method.GET,
                    "https://api.erp-service.example/venta/ConsultarPorEstado/" + Constantes.ESTADO_DOCUMENTO.SUBIDO.getValue(),
                    null,

                    new Response.Listener<JSONArray>() {
                        @Override
                        public void onResponse(JSONArray response) {

                            try {

                                JSONArray jarray = new JSONArray(response.toString());

                                for (int i = 0; i < jarray.length(); i++) {

                                    JSONObject jObject = jarray.getJSONObject(i);

                                    int VentaId = jObject.getInt("ventaId");
                                    String Guid = jObject.getString("guid");

                                    // Marks each returned guid as SUBIDO locally, one update per
                                    // item in response order.
                                    com.prirovio.erp.datos.sql.Ventas.ModificarEstado(Guid, Constantes.ESTADO_DOCUMENTO.SUBIDO.getValue());

                                }

                                // The flag is cleared on success, on a parse or update failure in
                                // the catch, and on a network error. A finished round therefore
                                // leaves it false.
                                Variables.Sincronizando = false;

                            } catch (Exception ex) {
                                Variables.Sincronizando = false;
                                ex.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    Variables.Sincronizando = false;
                    error.printStackTrace();
                }
            }

            ) {
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json");
                    params.put("Authorization", "Bearer " + Variables.Token);

                    return params;
                }
            };

            requestQueue.add(jsonArrayRequest);


        } catch (Exception ex) {

            // Reached only when queuing fails; the request never runs, so its listeners cannot
            // clear the flag.
            Variables.Sincronizando = false;

            throw new Exception(ex.getMessage());
        }
    }
}
