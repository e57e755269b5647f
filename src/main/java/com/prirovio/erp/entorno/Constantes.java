/*
 * Maps user kinds and document states to fixed integer codes through nested enums; each constant
 * stores its code in a field that getValue returns, so the numbers do not depend on the ordinal.
 */
package com.prirovio.erp.entorno;

public class Constantes {

    //<editor-fold defaultstate="collapsed" desc="Clases Enum Anidadas">
    public enum TIPO_USUARIO {

        COURIER(1),
        CLIENTE(2);

        private int codigo;

        TIPO_USUARIO(int codigo) {
            this.codigo = codigo;
        }

        public int getValue() {
            return codigo;
        }
    }

    //Estados de documentos
    public enum ESTADO_DOCUMENTO {

        /**
         * Codes run from 1 upward by one in declaration order. Inserting a constant mid-list would
         * not shift the others, since each code is written explicitly.
         */
        INGRESADO(1),
        EDITADO(2),
        ANULADO(3),
        RESTAURADO(4),
        GENERADO(5),
        FIRMADO(6),
        ENVIADO(7),
        DEVUELTO(8),
        AUTORIZADO(9),
        NOAUTORIZADO(10),
        EXPORTADO(11),
        NOTIFICADO(12),
        PUBLICADO(13),
        APROBADO(14),
        PENDIENTE(15),
        MAYORIZADO(16),
        CONTABILIZADO(17),
        CERRADO(18),
        LIQUIDADO(19),
        NOGENERADO(20),
        NOFIRMADO(21),
        NOEXPORTADO(22),
        NOPUBLICADO(23),
        NONOTIFICADO(24),
        PAGADO(25),
        REGISTRADO(26),
        SINCRONIZADO(27),
        SUBIDO(28);

        private int codigo;

        ESTADO_DOCUMENTO(int codigo) {
            this.codigo = codigo;
        }

        public int getValue() {
            return codigo;
        }
    }
//</editor-fold>
}
