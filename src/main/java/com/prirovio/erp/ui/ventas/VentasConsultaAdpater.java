/*
 * Builds one list-view row per sale from the lista_ventas layout. Each row shows the issue date
 * with the series number, the third party's name and identification, subtotal, tax and total, the
 * state text from EstadoDocumento.Obtener and whether the sale was synced. The sales list is kept
 * by reference, so row count and contents follow that list whenever the view asks again.
 */
package com.prirovio.erp.ui.ventas;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.prirovio.erp.R;
import com.prirovio.erp.clases.Ventas;
import com.prirovio.erp.utilitarios.EstadoDocumento;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class VentasConsultaAdpater extends BaseAdapter {
    private Activity activity;
    private LayoutInflater inflater=null;

    private List<Ventas> _ventas;

    public VentasConsultaAdpater(Activity a, List<Ventas> ventas) {
        activity = a;
        inflater = (LayoutInflater)activity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        _ventas = ventas;
    }

    public int getCount() {
        return _ventas.size();
    }

    /**
     * Gives back the position rather than the Ventas object; position 5 yields Integer 5.
     */
    public Object getItem(int position) {
        return position;
    }

    /**
     * Ids equal positions, so they change when the list is reordered or shrinks.
     */
    public long getItemId(int position) {
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        View vi=convertView;

        // Reused rows keep their views, and each one is overwritten below, including the synced
        // mark.
        if(convertView==null)
            vi = inflater.inflate(R.layout.lista_ventas, null);

        TextView numero = (TextView)vi.findViewById(R.id.txt_numero_consulta_ventas);
        TextView nombre = (TextView)vi.findViewById(R.id.txt_tercero_nombre_consulta_ventas);
        TextView identificacion = (TextView)vi.findViewById(R.id.txt_tercero_identificacion_consulta_ventas);
        TextView total = (TextView)vi.findViewById(R.id.txt_total_consulta_ventas);
        TextView estado = (TextView)vi.findViewById(R.id.txt_estado_consulta_ventas);
        TextView sincronizada = (TextView)vi.findViewById(R.id.txt_sincronizada_consulta_ventas);

        // Treated as epoch milliseconds; a new formatter is made per row and uses the default time
        // zone and locale.
        Date date = new Date(_ventas.get(position).getFechaEmision() );
        SimpleDateFormat dateformat = new SimpleDateFormat("dd/MM/yyyy");
        String _fecha = dateformat.format(date);

        numero.setText("[" + _fecha + "] [" + _ventas.get(position).getSerieNumero() + "]");
        identificacion.setText(_ventas.get(position).getTerceroIdentificacion());
        nombre.setText(_ventas.get(position).getTerceroNombre());

        // The amounts are joined by plain string conversion, with no rounding or currency format.
        total.setText("SUBTOTAL: " + _ventas.get(position).getSubtotal() +
                        ", IVA: " + _ventas.get(position).getIva() +
                        ", TOTAL: " + _ventas.get(position).getTotal());

        estado.setText(EstadoDocumento.Obtener(_ventas.get(position).getEstadoDocumentoId()));

        final Integer _sincronizado = _ventas.get(position).getSincronizado();
        // Only values above zero count as synced. Zero or less writes an empty string so a reused
        // row loses the label, and a null value fails on unboxing.
        if (_sincronizado > 0)
            sincronizada.setText("SINCRONIZADA");
        else
            sincronizada.setText("");

        return vi;
    }
}
