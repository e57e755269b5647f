package com.prirovio.erp.entorno;

public class Constantes {

    //<editor-fold defaultstate="collapsed" desc="Clases Enum Anidadas">
    public enum TIPO_USUARIO {

        COURIER(0x1),
        CLIENTE(0x2);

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

        INGRESADO(0x1),
        EDITADO(0x2),
        ANULADO(0x3),
        RESTAURADO(0x4),
        GENERADO(0x5),
        FIRMADO(0x6),
        ENVIADO(0x7),
        DEVUELTO(0x8),
        AUTORIZADO(0x9),
        NOAUTORIZADO(0xA),
        EXPORTADO(0xB),
        NOTIFICADO(0xC),
        PUBLICADO(0xD),
        APROBADO(0xE),
        PENDIENTE(0xF),
        MAYORIZADO(0x10),
        CONTABILIZADO(0x11),
        CERRADO(0x12),
        LIQUIDADO(0x13),
        NOGENERADO(0x14),
        NOFIRMADO(0x15),
        NOEXPORTADO(0x16),
        NOPUBLICADO(0x17),
        NONOTIFICADO(0x18),
        PAGADO(0x19),
        REGISTRADO(0x1A),
        SINCRONIZADO(0x1B),
        SUBIDO(0x1C);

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
