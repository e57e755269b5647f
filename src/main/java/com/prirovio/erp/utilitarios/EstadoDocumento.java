/*
 * Maps a numeric document state id to a fixed uppercase label, and the order and sales list
 * adapters show that label as each row's state. Ids 1 to 28 each have their own text, and any
 * other id gets INVALIDO.
 */
package com.prirovio.erp.utilitarios;

public class EstadoDocumento {

    /**
     * Obtener(9) returns AUTORIZADO; Obtener(0), Obtener(-1) and Obtener(29) all return INVALIDO,
     * since no case matches them.
     */
    public static String Obtener(int EstadoDocumentoId) {

        // This initial value is the result whenever no case below assigns one; the switch has no
        // default branch.
        String estadoDocumento = "INVALIDO";

        // Each case ends in break; without one, control falls into the next case and overwrites
        // the label, e.g. id 1 would come out as EDITADO.
        switch (EstadoDocumentoId) {
            case 1:
                estadoDocumento = "INGRESADO";
                break;
            case 2:
                estadoDocumento = "EDITADO";
                break;
            case 3:
                estadoDocumento = "ANULADO";
                break;
            case 4:
                estadoDocumento = "RESTAURADO";
                break;
            case 5:
                estadoDocumento = "GENERADO";
                break;
            case 6:
                estadoDocumento = "FIRMADO";
                break;
            case 7:
                estadoDocumento = "ENVIADO";
                break;
            case 8:
                estadoDocumento = "DEVUELTO";
                break;
            case 9:
                estadoDocumento = "AUTORIZADO";
                break;
            case 10:
                estadoDocumento = "NOAUTORIZADO";
                break;
            case 11:
                estadoDocumento = "EXPORTADO";
                break;
            case 12:
                estadoDocumento = "NOTIFICADO";
                break;
            case 13:
                estadoDocumento = "PUBLICADO";
                break;
            case 14:
                estadoDocumento = "APROBADO";
                break;
            case 15:
                estadoDocumento = "PENDIENTE";
                break;
            case 16:
                estadoDocumento = "MAYORIZADO";
                break;
            case 17:
                estadoDocumento = "CONTABILIZADO";
                break;
            case 18:
                estadoDocumento = "CERRADO";
                break;
            case 19:
                estadoDocumento = "LIQUIDADO";
                break;
            case 20:
                estadoDocumento = "NOGENERADO";
                break;
            case 21:
                estadoDocumento = "NOFIRMADO";
                break;
            case 22:
                estadoDocumento = "NOEXPORTADO";
                break;
            case 23:
                estadoDocumento = "NOPUBLICADO";
                break;
            case 24:
                estadoDocumento = "NONOTIFICADO";
                break;
            case 25:
                estadoDocumento = "PAGADO";
                break;
            case 26:
                estadoDocumento = "REGISTRADO";
                break;
            // This label is only state 27; the adapters' SINCRONIZADA text comes from the separate
            // synced flag, not from this id.
            case 27:
                estadoDocumento = "SINCRONIZADO";
                break;
            case 28:
                estadoDocumento = "SUBIDO";
                break;
        }

        // Always returns a non-null label.
        return estadoDocumento;

    }
}
