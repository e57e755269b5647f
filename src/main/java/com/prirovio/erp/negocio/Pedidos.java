/*
 * Business logic for sales orders. It saves new and edited orders, each with its line items, in
 * the local SQL store. It reads orders back with the third-party name and identification added,
 * and it reads line items back with the product code and name added. It also runs a six-step sync
 * with a remote service: EnviarPendientes, SolicitarRegistrados, EnviarRegistrados,
 * SolicitarSincronizados, EnviarSincronizados, ConsultarConfirmados. Each step is started from the
 * previous step's Volley callback, or called directly when there is nothing to post.
 * Variables.Sincronizando is raised at the start of the chain and lowered by every caught failure
 * and by the last step, while Variables.Token and Variables.Email feed every request.
 */
package com.prirovio.erp.negocio;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonArrayRequest;
import com.prirovio.erp.datos.sql.Terceros;
import com.prirovio.erp.entidades.DetallePedido;
import com.prirovio.erp.entidades.Pedido;
import com.prirovio.erp.entidades.Producto;
import com.prirovio.erp.entidades.Tercero;
import com.prirovio.erp.entorno.Constantes;
import com.prirovio.erp.entorno.Variables;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stateless holder of static operations; all shared state lives in Variables and in the SQL data
 * layer.
 */
public class Pedidos {
    /**
     * Writes the order header and then each line item, so every detail row can point at the
     * header's GUID. The emission date is the current time in epoch millis, and the state always
     * starts as PENDIENTE, whatever the caller set. Any failure is rethrown as a plain Exception
     * that carries only the original message.
     */
    public static void Agregar (PedidoVenta pedido) throws Exception{
        try{
            // Generar GUID.
            UUID uuid = UUID.randomUUID();
            // A UUID such as 123e4567-e89b-12d3-a456-426614174000 becomes the 32-character key
            // 123e4567e89b12d3a456426614174000 once its four dashes are removed.
            String _uuid = uuid.toString().replace("-", "");
            // Obtener fecha.
            Date fecha = new Date();
            // Agregar pedido.
            com.prirovio.erp.datos.sql.Pedidos.Agregar(_uuid, pedido.getPuntoEmisionId(), fecha.getTime(), pedido.getFechaVencimiento(), pedido.getTerceroId(), Constantes.ESTADO_DOCUMENTO.PENDIENTE.getValue(), pedido.getSubtotal(), pedido.getIva(), pedido.getTotal());

            // Each line item gets its own fresh GUID, and the header GUID is its parent key; an
            // empty Detalle list stores a header with no items.
            for(DetallePedido d : pedido.Detalle){
                // Generar GUID del detalle.
                uuid = UUID.randomUUID();
                String detallePedidoId = uuid.toString().replace("-", "");
                // Agregar detalle del pedido.
                com.prirovio.erp.datos.sql.DetallePedido.Agregar(detallePedidoId, _uuid, d.getProductoId(), d.getCantidad(), d.getPrecioUnitario(), d.getSubtotal(), d.getIVA(), d.getTotal());
            }
        } catch (Exception ex) {
            // Wrapping keeps only the message text, so callers see a generic Exception whose cause
            // and original type are not attached.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Updates only the emission point and the three totals on the header, so the third party and
     * the due date are left as stored. The line items are then rebuilt from pedido.Detalle.
     */
    public static void Modificar(PedidoVenta pedido) throws Exception {
        try{
            // Actualizar el pedido.
            com.prirovio.erp.datos.sql.Pedidos.Modificar(pedido.getPedidoId(), pedido.getPuntoEmisionId(), pedido.getSubtotal(), pedido.getIva(), pedido.getTotal());

            // All existing items are removed before the new ones are inserted; inserting first
            // would leave the old and new lines side by side. As a result, every edit gives each
            // item a new GUID, even when the item did not change.
            com.prirovio.erp.datos.sql.DetallePedido.Eliminar(pedido.getPedidoId());
            for (DetallePedido d : pedido.Detalle) {
                // Generar GUID del detalle.
                UUID uuid = UUID.randomUUID();
                String _uuid = uuid.toString().replace("-", "");
                // Agregar detalle del pedido.
                com.prirovio.erp.datos.sql.DetallePedido.Agregar(_uuid, pedido.getPedidoId(), d.getProductoId(), d.getCantidad(), d.getPrecioUnitario(), d.getSubtotal(), d.getIVA(), d.getTotal());
            }
        } catch (Exception ex){
            // Same wrapping as in Agregar: only the message survives.
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Builds display rows from the data-layer orders by copying every header field one by one. It
     * then runs one extra third-party query per order to fill the name and identification.
     */
    public static List<com.prirovio.erp.clases.Pedidos> Consultar() throws Exception{
        try{
            List<com.prirovio.erp.clases.Pedidos> pedidos = new ArrayList<com.prirovio.erp.clases.Pedidos>();
            List<Pedido> _pedidos = com.prirovio.erp.datos.sql.Pedidos.Consultar();
            for(Pedido v : _pedidos){
                com.prirovio.erp.clases.Pedidos _v = new com.prirovio.erp.clases.Pedidos();
                _v.setPedidoId(v.getPedidoId());
                _v.setPuntoEmisionId(v.getPuntoEmisionId());
                _v.setTerceroId(v.getTerceroId());
                _v.setEstadoDocumentoId(v.getEstadoDocumentoId());
                _v.setSincronizado(v.getSincronizado());
                _v.setFechaEmision(v.getFechaEmision());
                _v.setFechaVencimiento(v.getFechaVencimiento());
                _v.setSerieNumero(v.getSerieNumero());
                _v.setSubtotal(v.getSubtotal());
                _v.setIva(v.getIva());
                _v.setTotal(v.getTotal());
                // Looks up the third party by the order's TerceroId; only the first match is used.
                List<Tercero> _tercero = Terceros.Consultar(v.getTerceroId());
                // When no third party matches, the name and identification keep whatever default
                // the display object starts with, and the order is still listed.
                if(_tercero.size() > 0){
                    _v.setTerceroNombre(_tercero.get(0).getNombre());
                    _v.setTerceroIdentificacion(_tercero.get(0).getIdentificacion());
                }
                pedidos.add(_v);
            }
            return pedidos;
        } catch (Exception ex){
            throw ex;
        }

    }

    /**
     * Returns the data layer's result for that GUID unchanged.
     */
    public static List<Pedido> Consultar(String pedidoId) throws Exception{
        try{
            return com.prirovio.erp.datos.sql.Pedidos.Consultar(pedidoId);
        } catch (Exception ex){
            throw ex;
        }
    }

    /**
     * Fills the product code and name on each line item in place, using one product query per
     * item. The same list object that the data layer returned is handed back.
     */
    public static List<DetallePedido> ConsultarDetalle(String pedidoId) throws Exception{
        try{
            List<DetallePedido> detallePedido;
            detallePedido = com.prirovio.erp.datos.sql.DetallePedido.Consultar(pedidoId);
            for(int i = 0; i < detallePedido.size(); i++){
                List<Producto> producto = com.prirovio.erp.datos.sql.Productos.Consultar(detallePedido.get(i).getProductoId());
                // An item whose product is not found keeps its existing code and name, and it
                // stays in the list.
                if(producto.size() > 0){
                    detallePedido.get(i).setProductoCodigo(producto.get(0).getCodigo());
                    detallePedido.get(i).setProductoNombre(producto.get(0).getNombre());
                }
            }
            return detallePedido;
        } catch (Exception ex){
            throw ex;
        }
    }

    /**
     * First step of the sync. It collects every local order in state PENDIENTE with its items and
     * posts them as one JSON array to the register endpoint. Whether the post succeeds or fails,
     * it continues with SolicitarRegistrados. The method returns as soon as the request is queued,
     * so the rest of the chain runs later on Volley's callbacks.
     */
    public static void EnviarPendientes() throws Exception{
        try{
            // Raised before any work; ConsultarConfirmados lowers it when the chain ends normally,
            // and each catch along the way lowers it early.
            Variables.Sincronizando = true;
            // Consultar los pedidos pendientes.
            List<Pedido> pedidosPendientes = com.prirovio.erp.datos.sql.Pedidos.ConsultarPorEstadoDocumento(Constantes.ESTADO_DOCUMENTO.PENDIENTE.getValue());
            // Preparar array de pedidos para enviar.
            JSONArray pedidos = new JSONArray();
            // Extraer los items de los pedidos.
            for(int i = 0; i < pedidosPendientes.size(); i++){
                // Consultar el detalla del pedido.
                List<DetallePedido> detallePedido = com.prirovio.erp.datos.sql.DetallePedido.Consultar(pedidosPendientes.get(i).getPedidoId());
                // Crear el array con el detalle.
                JSONArray detalle = new JSONArray();
                // Each item sends only productoId, cantidad and preciounitario; subtotal, tax and
                // total are not part of the payload.
                for (int j = 0; j < detallePedido.size(); j++) {
                    // If put fails, the stack trace is printed and the partly filled object is
                    // still added to the detail array.
                    JSONObject obj = new JSONObject();
                    try {
                        obj.put("productoId", detallePedido.get(j).getProductoId());
                        obj.put("cantidad", detallePedido.get(j).getCantidad());
                        obj.put("preciounitario", detallePedido.get(j).getPrecioUnitario());
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Agregar el objeto con el item del pedido al array que conforman el detalle.
                    detalle.put(obj);
                }
                // Definir el objeto para enviar el pedido.
                final JSONObject jsonParams = new JSONObject();
                // The due date is stored as epoch millis and sent as text in dd/MM/yyyy form,
                // using the device's default time zone.
                Date dateVencimiento = new Date(pedidosPendientes.get(i).getFechaVencimiento());
                SimpleDateFormat dateformatVencimiento = new SimpleDateFormat("dd/MM/yyyy");
                String _fechaVencimiento = dateformatVencimiento.format(dateVencimiento);

                try {
                    // PedidoId is sent as 0 here, and the local GUID identifies the order;
                    // SolicitarRegistrados later stores the numeric id that the server returns for
                    // it.
                    jsonParams.put("PedidoId", 0);
                    jsonParams.put("Guid", pedidosPendientes.get(i).getPedidoId());
                    jsonParams.put("TerceroId", pedidosPendientes.get(i).getTerceroId());
                    jsonParams.put("FechaVencimiento", _fechaVencimiento);
                    jsonParams.put("Usuario", Variables.Email);
                    jsonParams.put("Detalle", detalle);
                    // Agregar el objeto con el pedido al array de pedidos.
                    pedidos.put(jsonParams);
                } catch (Exception ex) {
                    // Lowers the flag before rethrowing; the outer catch lowers it again and wraps
                    // the message a second time.
                    Variables.Sincronizando = false;
                    throw new Exception(ex.getMessage());
                }
            }
            // Validar si existe almenos un pedido para sincronizar.
            if (pedidos.length() > 0) {
                // Inicializar el objeto para el manejo de las peticiones al servidor.
                RequestQueue requestQueue  = Variables.ColaPeticiones();
                // Realizar la solicitud de envio de informacion de los pedidos.
                JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST, "https://api.ventas.example/pedido/registrar", pedidos, new Response.Listener<JSONArray>() {
                    // On success the reply body is parsed but not read, and the chain moves on. If
                    // parsing fails, the flag is lowered but SolicitarRegistrados still runs, and
                    // any exception from it is swallowed.
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            JSONArray array = new JSONArray(response.toString());
                            SolicitarRegistrados();
                        } catch (Exception ex) {
                            Variables.Sincronizando = false;
                            ex.printStackTrace();
                            try {
                                SolicitarRegistrados();
                            } catch (Exception e) {
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    // A network or HTTP error lowers the flag but still advances the chain, so
                    // orders already registered on the server can keep moving even when this post
                    // fails.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Variables.Sincronizando = false;
                        error.printStackTrace();
                        try {
                            SolicitarRegistrados();
                        } catch (Exception ex) {
                        }
                    }
                }){
                    // Headers are built when Volley sends the request, so the current
                    // Variables.Token at that moment is the one used.
                    @Override
                    public Map<String, String> getHeaders() throws AuthFailureError {
                        Map<String, String> params = new HashMap<String, String>();
                        params.put("Content-Type", "application/json");
                        params.put("Authorization", "Bearer " + Variables.Token);
                        return params;
                    }
                };
                // Queued asynchronously; EnviarPendientes returns before the server answers.
                requestQueue.add(jsonArrayRequest);
            } else {
                // With no pending orders, the server is still asked for registered orders, so the
                // later steps run on every sync.
                SolicitarRegistrados();
            }
        }catch (Exception ex){
            Variables.Sincronizando = false;
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Second step. It fetches the server's orders in state REGISTRADO, marks the local order with
     * the same GUID as REGISTRADO, and stores the server's numeric id on it. It then calls
     * EnviarRegistrados on success, on a parse failure and on a request failure alike.
     */
    public static void SolicitarRegistrados() throws Exception{
        try{
            // Inicializar el objeto para el manejo de las peticiones al servidor.
            RequestQueue requestQueue  = Variables.ColaPeticiones();
            // Consultar en el servidor los pedidos registrados.
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, "https://api.ventas.example/pedido/ConsultarPorEstado/" + Constantes.ESTADO_DOCUMENTO.REGISTRADO.getValue(), null, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    try {
                        JSONArray array = new JSONArray(response.toString());
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject row = array.getJSONObject(i);
                            // getInt and getString throw if the field is missing or of the wrong
                            // type. That ends the loop early: rows already handled keep their
                            // update, and the catch still moves on to EnviarRegistrados.
                            int pedidoId = row.getInt("pedidoId");
                            String guid = row.getString("guid");
                            // The state is changed first and the server id is written second, both
                            // keyed by the GUID the server echoes back.
                            com.prirovio.erp.datos.sql.Pedidos.ModificarEstado(guid, Constantes.ESTADO_DOCUMENTO.REGISTRADO.getValue());
                            com.prirovio.erp.datos.sql.Pedidos.Modificar(guid, pedidoId);
                        }
                        // Seguir con el envío de los pedidos.
                        EnviarRegistrados();
                    } catch (Exception ex) {
                        // The flag goes down here, yet the chain continues, so later steps run
                        // with Sincronizando already false.
                        Variables.Sincronizando = false;
                        ex.printStackTrace();
                        try {
                            EnviarRegistrados();
                        } catch (Exception ex2){
                        }
                    }
                }
            }, new Response.ErrorListener() {
                // A failed fetch changes no local state and still moves on to EnviarRegistrados.
                @Override
                public void onErrorResponse(VolleyError error) {
                    Variables.Sincronizando = false;
                    error.printStackTrace();
                    try {
                        EnviarRegistrados();
                    } catch (Exception ex){
                    }
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json");
                    params.put("Authorization", "Bearer " + Variables.Token);
                    return params;
                }
            };
            // Queued and returns at once; the callbacks drive the next step.
            requestQueue.add(jsonArrayRequest);
        }catch (Exception ex){
            Variables.Sincronizando = false;
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Third step. It posts every local order in state REGISTRADO with PedidoId, Guid, TerceroId
     * and Usuario, with no items and no due date, to the sync endpoint. It then continues with
     * SolicitarSincronizados whatever the outcome.
     */
    public static void EnviarRegistrados() throws Exception{
        try{
            // Consultar los pedidos registrados.
            List<Pedido> pedido = com.prirovio.erp.datos.sql.Pedidos.ConsultarPorEstadoDocumento(Constantes.ESTADO_DOCUMENTO.REGISTRADO.getValue());
            // Preparar array de pedidos para enviar.
            JSONArray pedidos = new JSONArray();
            // Extraer los items de los pedidos.
            for(int i = 0; i < pedido.size(); i++){
                // Definir el objeto para enviar el pedido.
                final JSONObject jsonParams = new JSONObject();
                try {
                    // Unlike EnviarPendientes, PedidoId comes from get_PedidoId rather than the
                    // constant 0.
                    jsonParams.put("PedidoId", pedido.get(i).get_PedidoId());
                    jsonParams.put("Guid", pedido.get(i).getPedidoId());
                    jsonParams.put("TerceroId", pedido.get(i).getTerceroId());
                    jsonParams.put("Usuario", Variables.Email);
                    // Agregar el objeto con el pedido al array de pedidos.
                    pedidos.put(jsonParams);
                } catch (Exception ex) {
                    // Rethrown to the outer catch, which lowers the flag; in that case no request
                    // is sent and the chain stops here.
                    throw new Exception(ex.getMessage());
                }
            }
            // Validar si existe almenos un pedido para sincronizar.
            if (pedidos.length() > 0) {
                // Inicializar el objeto para el manejo de las peticiones al servidor.
                RequestQueue requestQueue  = Variables.ColaPeticiones();
                // Realizar la solicitud de envio de informacion de los pedidos.
                JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST, "https://api.ventas.example/pedido/sincronizar", pedidos, new Response.Listener<JSONArray>() {
                    // The reply is parsed only as a check; success and parse failure both continue
                    // to SolicitarSincronizados, and exceptions from that call are swallowed.
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            JSONArray array = new JSONArray(response.toString());
                            SolicitarSincronizados();
                        } catch (Exception ex) {
                            Variables.Sincronizando = false;
                            ex.printStackTrace();
                            try {
                                SolicitarSincronizados();
                            } catch (Exception e) {
                            }
                        }
                    }
                }, new Response.ErrorListener() {
                    // Request failure lowers the flag but still continues the chain.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Variables.Sincronizando = false;
                        error.printStackTrace();
                        try {
                            SolicitarSincronizados();
                        } catch (Exception ex) {
                        }
                    }
                }){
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
                // No registered orders locally: the server is still asked which orders it already
                // considers synchronized.
                SolicitarSincronizados();
            }
        }catch (Exception ex){
            Variables.Sincronizando = false;
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Fourth step. It fetches the server's orders in state SINCRONIZADO and marks the matching
     * local orders, by GUID, with that state. Only the state is written here; the numeric id from
     * the row is read but not stored. It then continues with EnviarSincronizados.
     */
    public static void SolicitarSincronizados() throws Exception{
        try{
            // Inicializar el objeto para el manejo de las peticiones al servidor.
            RequestQueue requestQueue  = Variables.ColaPeticiones();
            // Consultar en el servidor los pedidos sincronizados.
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, "https://api.ventas.example/pedido/ConsultarPorEstado/" + Constantes.ESTADO_DOCUMENTO.SINCRONIZADO.getValue(), null, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    try {
                        JSONArray array = new JSONArray(response.toString());
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject row = array.getJSONObject(i);
                            // Reading pedidoId still requires the field: a row without a numeric
                            // pedidoId throws and stops the loop.
                            int _pedidoId = row.getInt("pedidoId");
                            String guid = row.getString("guid");
                            com.prirovio.erp.datos.sql.Pedidos.ModificarEstado(guid, Constantes.ESTADO_DOCUMENTO.SINCRONIZADO.getValue());
                        }
                        // Called only after every row has been processed; the catch below makes
                        // the same call after a partial pass.
                        EnviarSincronizados();
                    } catch (Exception ex) {
                        Variables.Sincronizando = false;
                        ex.printStackTrace();
                        try {
                            EnviarSincronizados();
                        } catch (Exception e) {
                        }
                    }
                }
            }, new Response.ErrorListener() {
                // A failed fetch leaves local states as they are and moves on.
                @Override
                public void onErrorResponse(VolleyError error) {
                    Variables.Sincronizando = false;
                    error.printStackTrace();
                    try {
                        EnviarSincronizados();
                    } catch (Exception ex){
                    }
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json");
                    params.put("Authorization", "Bearer " + Variables.Token);
                    return params;
                }
            };
            requestQueue.add(jsonArrayRequest);
        }catch (Exception ex){
            Variables.Sincronizando = false;
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Fifth step. It posts every local order in state SINCRONIZADO, with the same four fields as
     * EnviarRegistrados, to the confirm endpoint. It then continues with ConsultarConfirmados
     * whatever the outcome.
     */
    public static void EnviarSincronizados() throws Exception{
        try{
            // Consultar los pedidos sincronizados.
            List<Pedido> pedido = com.prirovio.erp.datos.sql.Pedidos.ConsultarPorEstadoDocumento(Constantes.ESTADO_DOCUMENTO.SINCRONIZADO.getValue());
            // Preparar array de pedidos para enviar.
            JSONArray pedidos = new JSONArray();
            // Extraer los items de los pedidos.
            for(int i = 0; i < pedido.size(); i++){
                // Definir el objeto para enviar el pedido.
                final JSONObject jsonParams = new JSONObject();
                // A failure building any order aborts the whole batch; the outer catch lowers the
                // flag and no request is sent.
                try {
                    jsonParams.put("PedidoId", pedido.get(i).get_PedidoId());
                    jsonParams.put("Guid", pedido.get(i).getPedidoId());
                    jsonParams.put("TerceroId", pedido.get(i).getTerceroId());
                    jsonParams.put("Usuario", Variables.Email);
                    // Agregar el objeto con el pedido al array de pedidos.
                    pedidos.put(jsonParams);
                } catch (Exception ex) {
                    throw new Exception(ex.getMessage());
                }
            }
            // Validar si existe almenos un pedido para sincronizar.
            if (pedidos.length() > 0) {
                // Inicializar el objeto para el manejo de las peticiones al servidor.
                RequestQueue requestQueue  = Variables.ColaPeticiones();
                // Realizar la solicitud de envio de informacion de los pedidos.
                JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.POST, "https://api.ventas.example/pedido/confirmar", pedidos, new Response.Listener<JSONArray>() {
                    // Success and parse failure both move on to ConsultarConfirmados, the final
                    // step.
                    @Override
                    public void onResponse(JSONArray response) {
                        try {
                            JSONArray array = new JSONArray(response.toString());
                            ConsultarConfirmados();
                        } catch (Exception ex) {
                            Variables.Sincronizando = false;
                            ex.printStackTrace();
                            try {
                                ConsultarConfirmados();
                            } catch (Exception e) {
                            }

                        }
                    }
                }, new Response.ErrorListener() {
                    // Request failure lowers the flag and still runs the final step.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        Variables.Sincronizando = false;
                        error.printStackTrace();
                        try {
                            ConsultarConfirmados();
                        } catch (Exception ex) {
                        }
                    }
                }){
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
                // With nothing to confirm locally, the final fetch still runs, so orders the
                // server already marked SUBIDO reach that state locally.
                ConsultarConfirmados();
            }
        }catch (Exception ex){
            Variables.Sincronizando = false;
            throw new Exception(ex.getMessage());
        }
    }

    /**
     * Final step. It fetches the server's orders in state SUBIDO and marks the matching local
     * orders, by GUID, with that state. It calls no further step, so the chain ends here.
     */
    public static void ConsultarConfirmados() throws Exception{
        try{
            // Inicializar el objeto para el manejo de las peticiones al servidor.
            RequestQueue requestQueue  = Variables.ColaPeticiones();
            // Consultar en el servidor los pedidos confirmados.
            JsonArrayRequest jsonArrayRequest = new JsonArrayRequest(Request.Method.GET, "https://api.ventas.example/pedido/ConsultarPorEstado/" + Constantes.ESTADO_DOCUMENTO.SUBIDO.getValue(), null, new Response.Listener<JSONArray>() {
                @Override
                public void onResponse(JSONArray response) {
                    try {
                        JSONArray array = new JSONArray(response.toString());
                        for (int i = 0; i < array.length(); i++) {
                            JSONObject row = array.getJSONObject(i);
                            int _pedidoId = row.getInt("pedidoId");
                            String guid = row.getString("guid");
                            com.prirovio.erp.datos.sql.Pedidos.ModificarEstado(guid, Constantes.ESTADO_DOCUMENTO.SUBIDO.getValue());
                        }
                        // This is the only place where a fully successful chain lowers
                        // Sincronizando; all other resets come from a failure.
                        Variables.Sincronizando = false;
                    } catch (Exception ex) {
                        // A bad row stops the loop, and rows marked before it keep state SUBIDO.
                        Variables.Sincronizando = false;
                        ex.printStackTrace();
                    }
                }
            }, new Response.ErrorListener() {
                // A failed final fetch only lowers the flag and logs the error; nothing else runs.
                @Override
                public void onErrorResponse(VolleyError error) {
                    Variables.Sincronizando = false;
                    error.printStackTrace();
                }
            }){
                @Override
                public Map<String, String> getHeaders() throws AuthFailureError {
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("Content-Type", "application/json");
                    params.put("Authorization", "Bearer " + Variables.Token);
                    return params;
                }
            };
            requestQueue.add(jsonArrayRequest);
        }catch (Exception ex){
            Variables.Sincronizando = false;
            throw new Exception(ex.getMessage());
        }
    }
}
