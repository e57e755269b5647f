/*
 * Turns a list of orders into list-view rows built from the lista_pedidos layout, one row per
 * order. getView fills each row with the issue date and series number, the third party's name and
 * identification, the amounts, a state label from EstadoDocumento.Obtener and a synced mark. The
 * list is stored as passed, not copied, so each getCount or getView call reads whatever it holds
 * at that moment.
 */
package com.prirovio.erp.ui.pedidos;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirovio.erp.R;
import com.prirovio.erp.clases.Pedidos;
import com.prirovio.erp.utilitarios.EstadoDocumento;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class PedidosConsultaAdpater extends BaseAdapter {    
    private Activity activity;
    private LayoutInflater inflater=null;

    private List<Pedidos> _pedidos;

    public PedidosConsultaAdpater(Activity a, List<Pedidos> pedidos) {
        activity = a;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        _pedidos = pedidos;
    }

    public int getCount() {
        return _pedidos.size();
    }

    /**
     * Returns the position itself boxed as an Integer, not the order: getItem(3) gives 3, so
     * callers must look the order up in their own list.
     */
    public Object getItem(int position) {
        return position;
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi=convertView;

        // A recycled row is reused as is, which works only because every field below is rewritten
        // on each call.
        if(convertView==null)
            vi = inflater.inflate(R.layout.lista_pedidos, null);

        TextView numero = (TextView)vi.findViewById(R.id.txt_numero_consulta_pedidos);
        TextView nombre = (TextView)vi.findViewById(R.id.txt_tercero_nombre_consulta_pedidos);
        TextView identificacion = (TextView)vi.findViewById(R.id.txt_tercero_identificacion_consulta_pedidos);        
        TextView total = (TextView)vi.findViewById(R.id.txt_total_consulta_pedidos);
        TextView estado = (TextView)vi.findViewById(R.id.txt_estado_consulta_pedidos);
        TextView sincronizada = (TextView)vi.findViewById(R.id.txt_sincronizada_consulta_pedidos);

        // The emission value is read as milliseconds since the epoch and printed in the device's
        // default time zone, so 86400000 shows 02/01/1970 in UTC.
        Date date = new Date(_pedidos.get(position).getFechaEmision() );
        SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy");
        String _fecha = dateformat.format(date);

        numero.setText("[" + _fecha + "] [" + _pedidos.get(position).getSerieNumero() + "]");
        identificacion.setText(_pedidos.get(position).getTerceroIdentificacion());
        nombre.setText(_pedidos.get(position).getTerceroNombre());

        total.setText("SUBTOTAL: " + _pedidos.get(position).getSubtotal() +
                ", IVA: " + _pedidos.get(position).getIva() +
                ", TOTAL: " + _pedidos.get(position).getTotal());

        estado.setText(EstadoDocumento.Obtener(_pedidos.get(position).getEstadoDocumentoId()));

        final Integer _sincronizado = _pedidos.get(position).getSincronizado();
        // Any positive value marks the row; otherwise the text is cleared so a recycled row drops
        // an old mark. The Integer is unboxed here, so it must not be null.
        if (_sincronizado > 0)
            sincronizada.setText("SINCRONIZADA");
        else
            sincronizada.setText("");


        return vi;
    }
}
