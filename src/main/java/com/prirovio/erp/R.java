package com.prirovio.erp;

public final class R {
    private R() {}
    public static final class color {
        private color() {}
        public static int black=0x7f050021;
        public static int fondo=0x7f05005c;
        public static int magenta=0x7f050214;
        public static int rosado=0x7f0502fc;
        public static int white=0x7f050309;
    }
    public static final class dimen {
        private dimen() {}
        public static int activity_horizontal_margin=0x7f060051;
        public static int activity_vertical_margin=0x7f060052;
    }
    public static final class drawable {
        private drawable() {}
        public static int ic_account=0x7f070087;
        public static int ic_dashboard_black_24dp=0x7f070091;
        public static int ic_home_black_24dp=0x7f070092;
        public static int ic_launcher_background=0x7f070094;
        public static int ic_launcher_foreground=0x7f070095;
        public static int ic_notifications_black_24dp=0x7f07009d;
        public static int ic_search=0x7f07009e;
    }
    public static final class id {
        private id() {}
        public static int action_actualizar_basedatos=0x7f080034;
        public static int action_borrar_log=0x7f08003c;
        public static int action_cerrar_sesion=0x7f08003d;
        public static int action_configuracion=0x7f08003e;
        public static int action_salir=0x7f080048;
        public static int action_visualiar_log=0x7f08004a;
        public static int btnAgregarPedido=0x7f08006c;
        public static int btnConsultarPedidos=0x7f08006d;
        public static int btn_cancelar_configuracion=0x7f08006e;
        public static int btn_detalle_pedido_producto_eliminar=0x7f08006f;
        public static int btn_detalle_venta_producto_eliminar=0x7f080070;
        public static int btn_guardar_configuracion=0x7f080071;
        public static int btn_pedido_edicion_buscar_identificacion=0x7f080072;
        public static int btn_pedido_edicion_buscar_nombre=0x7f080073;
        public static int btn_pedido_edicion_editar_producto=0x7f080074;
        public static int btn_pedido_edicion_guardar=0x7f080075;
        public static int btn_producto_detalle_edicion_agregar=0x7f080076;
        public static int btn_producto_detalle_edicion_cancelar=0x7f080077;
        public static int btn_producto_detalle_edicion_cantidad_add=0x7f080078;
        public static int btn_producto_detalle_edicion_cantidad_sus=0x7f080079;
        public static int btn_producto_detalle_edicion_codigo=0x7f08007a;
        public static int btn_producto_detalle_edicion_nombre=0x7f08007b;
        public static int btn_stock_actual_filtrar_productos=0x7f08007c;
        public static int btn_transferencia_cancelar=0x7f08007d;
        public static int btn_transferencia_guardar=0x7f08007e;
        public static int btn_venta_edicion_agregar_producto=0x7f08007f;
        public static int btn_venta_edicion_buscar_identificacion=0x7f080080;
        public static int btn_venta_edicion_buscar_nombre=0x7f080081;
        public static int btn_venta_edicion_guardar=0x7f080082;
        public static int container=0x7f08009d;
        public static int content=0x7f08009e;
        public static int detail=0x7f0800b6;
        public static int detailPedido=0x7f0800b7;
        public static int detailVenta=0x7f0800b8;
        public static int footer=0x7f0800e8;
        public static int frame_bodegas_consulta_form=0x7f0800e9;
        public static int frame_consulta_clientes_form=0x7f0800ea;
        public static int frame_consulta_pedidos_form=0x7f0800eb;
        public static int frame_consulta_productos_form=0x7f0800ec;
        public static int frame_consulta_ventas_form=0x7f0800ed;
        public static int frame_empresas_consulta_form=0x7f0800ee;
        public static int frame_puntosemision_consulta_form=0x7f0800ef;
        public static int frame_stock_actual_form=0x7f0800f0;
        public static int header=0x7f0800fd;
        public static int imageView=0x7f08010c;
        public static int imageView2=0x7f08010d;
        public static int imageView3=0x7f08010e;
        public static int img_logo=0x7f08010f;
        public static int img_logo3=0x7f080110;
        public static int img_producto_consulta_productos=0x7f080111;
        public static int img_producto_detalle_edicion=0x7f080112;
        public static int layout_detalle_pedido=0x7f08011f;
        public static int layout_detalle_venta=0x7f080120;
        public static int layout_imagen_consulta_producto=0x7f080121;
        public static int lbl_espacio=0x7f080122;
        public static int lbl_pedido_consulta_fecha=0x7f080123;
        public static int lbl_pedido_consulta_iva=0x7f080124;
        public static int lbl_pedido_consulta_numero=0x7f080125;
        public static int lbl_pedido_consulta_productos=0x7f080126;
        public static int lbl_pedido_consulta_subtotal=0x7f080127;
        public static int lbl_pedido_consulta_total=0x7f080128;
        public static int lbl_pedido_edicion_identificacion=0x7f080129;
        public static int lbl_pedido_edicion_iva=0x7f08012a;
        public static int lbl_pedido_edicion_nombre_cliente=0x7f08012b;
        public static int lbl_pedido_edicion_subtotal=0x7f08012c;
        public static int lbl_pedido_edicion_total=0x7f08012d;
        public static int lbl_producto_detalle_edicion_cantidad=0x7f08012e;
        public static int lbl_producto_detalle_edicion_codigo=0x7f08012f;
        public static int lbl_producto_detalle_edicion_nombre=0x7f080130;
        public static int lbl_producto_detalle_edicion_precio_unitario=0x7f080131;
        public static int lbl_venta_consulta_fecha=0x7f080132;
        public static int lbl_venta_consulta_iva=0x7f080133;
        public static int lbl_venta_consulta_numero=0x7f080134;
        public static int lbl_venta_consulta_productos=0x7f080135;
        public static int lbl_venta_consulta_subtotal=0x7f080136;
        public static int lbl_venta_consulta_total=0x7f080137;
        public static int lbl_venta_edicion_identificacion=0x7f080138;
        public static int lbl_venta_edicion_iva=0x7f080139;
        public static int lbl_venta_edicion_nombre_cliente=0x7f08013a;
        public static int lbl_venta_edicion_subtotal=0x7f08013b;
        public static int lbl_venta_edicion_total=0x7f08013c;
        public static int lis_pedido_consulta_detalle_productos=0x7f080143;
        public static int lis_pedido_edicion_detalle_productos=0x7f080144;
        public static int lis_venta_consulta_detalle_productos=0x7f080145;
        public static int lis_venta_edicion_detalle_productos=0x7f080146;
        public static int listView_bodegas_consulta=0x7f080148;
        public static int listView_consulta_clientes=0x7f080149;
        public static int listView_consulta_productos=0x7f08014a;
        public static int listView_consulta_ventas=0x7f08014b;
        public static int listView_empresas_consulta=0x7f08014c;
        public static int listView_pedidos_consulta=0x7f08014d;
        public static int listView_puntosemision_consulta=0x7f08014e;
        public static int listView_stock_Actual=0x7f08014f;
        public static int listView_ventas_consulta=0x7f080150;
        public static int login_activity_btn_ingresar=0x7f080153;
        public static int login_activity_txt_ingreso_email=0x7f080154;
        public static int login_activity_txt_ingreso_password=0x7f080155;
        public static int lv_log=0x7f080157;
        public static int mProgressBar=0x7f080159;
        public static int main=0x7f08015a;
        public static int mainConfiguracion=0x7f08015b;
        public static int mainTransferencia=0x7f08015c;
        public static int mobile_navigation=0x7f080179;
        public static int nav_host_fragment_activity_main=0x7f08019a;
        public static int nav_view=0x7f08019c;
        public static int navigation_dashboard=0x7f0801a3;
        public static int navigation_home=0x7f0801a5;
        public static int navigation_perfil=0x7f0801a6;
        public static int progress_consulta_clientes=0x7f0801d6;
        public static int progress_consulta_pedidos=0x7f0801d7;
        public static int progress_consulta_productos=0x7f0801d8;
        public static int progress_consulta_puntosemision=0x7f0801d9;
        public static int progress_consulta_ventas=0x7f0801da;
        public static int scrollview=0x7f0801f2;
        public static int spn_transferencia_bodega_destino=0x7f080215;
        public static int textView=0x7f080240;
        public static int textView2=0x7f080241;
        public static int textView3=0x7f080242;
        public static int textView4=0x7f080243;
        public static int textView5=0x7f080244;
        public static int textView6=0x7f080245;
        public static int textView7=0x7f080246;
        public static int textView9=0x7f080247;
        public static int totals=0x7f080258;
        public static int txtEmpresa=0x7f080265;
        public static int txtFechaDescarga=0x7f080266;
        public static int txtInicioSesion=0x7f080267;
        public static int txtInicioSesion2=0x7f080268;
        public static int txtTiempoDescarga=0x7f080269;
        public static int txtTitulo=0x7f08026a;
        public static int txtUsuario=0x7f08026b;
        public static int txt_bodega_baseDato=0x7f08026c;
        public static int txt_bodega_codigo=0x7f08026d;
        public static int txt_bodega_nombre=0x7f08026e;
        public static int txt_concepto=0x7f08026f;
        public static int txt_detalle_pedido_consulta_producto_codigo=0x7f080270;
        public static int txt_detalle_pedido_consulta_producto_nombre=0x7f080271;
        public static int txt_detalle_pedido_consulta_total=0x7f080272;
        public static int txt_detalle_pedido_producto_codigo=0x7f080273;
        public static int txt_detalle_pedido_producto_nombre=0x7f080274;
        public static int txt_detalle_pedido_total=0x7f080275;
        public static int txt_detalle_venta_consulta_producto_codigo=0x7f080276;
        public static int txt_detalle_venta_consulta_producto_nombre=0x7f080277;
        public static int txt_detalle_venta_consulta_total=0x7f080278;
        public static int txt_detalle_venta_producto_codigo=0x7f080279;
        public static int txt_detalle_venta_producto_nombre=0x7f08027a;
        public static int txt_detalle_venta_total=0x7f08027b;
        public static int txt_email_configuracion=0x7f08027c;
        public static int txt_empresa_base_datos=0x7f08027d;
        public static int txt_empresa_identificacion=0x7f08027e;
        public static int txt_empresa_nombre_comercial=0x7f08027f;
        public static int txt_empresa_razon_social=0x7f080280;
        public static int txt_estado_consulta_pedidos=0x7f080281;
        public static int txt_estado_consulta_ventas=0x7f080282;
        public static int txt_host_configuracion=0x7f080283;
        public static int txt_id_configuracion=0x7f080284;
        public static int txt_intervalo_sincronizacion_configuracion=0x7f080285;
        public static int txt_numero_consulta_pedidos=0x7f080286;
        public static int txt_numero_consulta_ventas=0x7f080287;
        public static int txt_password_configuracion=0x7f080288;
        public static int txt_pedido_consulta_identificacion=0x7f080289;
        public static int txt_pedido_consulta_nombre_cliente=0x7f08028a;
        public static int txt_pedido_edicion_identificacion=0x7f08028b;
        public static int txt_pedido_edicion_nombre_cliente=0x7f08028c;
        public static int txt_pedido_edicion_puntoemision=0x7f08028d;
        public static int txt_producto_codigo_consulta_productos=0x7f08028e;
        public static int txt_producto_detalle_edicion_cantidad=0x7f08028f;
        public static int txt_producto_detalle_edicion_codigo=0x7f080290;
        public static int txt_producto_detalle_edicion_nombre=0x7f080291;
        public static int txt_producto_detalle_edicion_precio_unitario=0x7f080292;
        public static int txt_producto_nombre_consulta_productos=0x7f080293;
        public static int txt_producto_precio_consulta_productos=0x7f080294;
        public static int txt_puntoemision_nombre=0x7f080295;
        public static int txt_puntoemision_numero=0x7f080296;
        public static int txt_servidor_configuracion=0x7f080297;
        public static int txt_sincronizada_consulta_pedidos=0x7f080298;
        public static int txt_sincronizada_consulta_ventas=0x7f080299;
        public static int txt_stock_actual_clase=0x7f08029a;
        public static int txt_stock_actual_codigo=0x7f08029b;
        public static int txt_stock_actual_criterio_busqueda=0x7f08029c;
        public static int txt_stock_actual_existencias=0x7f08029d;
        public static int txt_stock_actual_nombre=0x7f08029e;
        public static int txt_tercero_direccion_consulta_clientes=0x7f08029f;
        public static int txt_tercero_email_consulta_clientes=0x7f0802a0;
        public static int txt_tercero_identificacion_consulta_clientes=0x7f0802a1;
        public static int txt_tercero_identificacion_consulta_pedidos=0x7f0802a2;
        public static int txt_tercero_identificacion_consulta_ventas=0x7f0802a3;
        public static int txt_tercero_nombre_consulta_clientes=0x7f0802a4;
        public static int txt_tercero_nombre_consulta_pedidos=0x7f0802a5;
        public static int txt_tercero_nombre_consulta_ventas=0x7f0802a6;
        public static int txt_tercero_telefonos_consulta_clientes=0x7f0802a7;
        public static int txt_total_consulta_pedidos=0x7f0802a8;
        public static int txt_total_consulta_ventas=0x7f0802a9;
        public static int txt_transferencia_bodega_origen=0x7f0802aa;
        public static int txt_transferencia_cantidad=0x7f0802ab;
        public static int txt_transferencia_concepto=0x7f0802ac;
        public static int txt_venta_consulta_identificacion=0x7f0802ad;
        public static int txt_venta_consulta_nombre_cliente=0x7f0802ae;
        public static int txt_venta_edicion_identificacion=0x7f0802af;
        public static int txt_venta_edicion_nombre_cliente=0x7f0802b0;
    }
    public static final class layout {
        private layout() {}
        public static int actividad_productos_consulta=0x7f0d001c;
        public static int actividad_ventas_consulta=0x7f0d001d;
        public static int activity_bodegas_consulta=0x7f0d001e;
        public static int activity_cliente_busqueda=0x7f0d001f;
        public static int activity_configuracion=0x7f0d0020;
        public static int activity_empresas_consulta=0x7f0d0021;
        public static int activity_log=0x7f0d0022;
        public static int activity_login=0x7f0d0023;
        public static int activity_main=0x7f0d0024;
        public static int activity_pedido_consulta=0x7f0d0025;
        public static int activity_pedido_edicion=0x7f0d0026;
        public static int activity_pedidos_consulta=0x7f0d0027;
        public static int activity_producto_detalle_edicion=0x7f0d0028;
        public static int activity_productos_busqueda=0x7f0d0029;
        public static int activity_puntosemision_consulta=0x7f0d002a;
        public static int activity_stock_actual=0x7f0d002b;
        public static int activity_transferencia=0x7f0d002c;
        public static int activity_venta_consulta=0x7f0d002d;
        public static int activity_venta_edicion=0x7f0d002e;
        public static int activity_ventas_consulta=0x7f0d002f;
        public static int fragment_dashboard=0x7f0d0040;
        public static int fragment_home=0x7f0d0041;
        public static int fragment_perfil=0x7f0d0042;
        public static int lista_bodegas=0x7f0d0045;
        public static int lista_clientes=0x7f0d0046;
        public static int lista_detalle_pedido=0x7f0d0047;
        public static int lista_detalle_pedido_consulta=0x7f0d0048;
        public static int lista_detalle_venta=0x7f0d0049;
        public static int lista_detalle_venta_consulta=0x7f0d004a;
        public static int lista_empresas=0x7f0d004b;
        public static int lista_pedidos=0x7f0d004c;
        public static int lista_productos=0x7f0d004d;
        public static int lista_puntosemision=0x7f0d004e;
        public static int lista_stock_actual=0x7f0d004f;
        public static int lista_ventas=0x7f0d0050;
        public static int loading=0x7f0d0051;
    }
    public static final class menu {
        private menu() {}
        public static int bottom_nav_menu=0x7f0f0000;
        public static int menu_principal=0x7f0f0001;
    }
    public static final class mipmap {
        private mipmap() {}
        public static int ic_launcher=0x7f100000;
        public static int ic_launcher_round=0x7f100001;
        public static int ic_logo=0x7f100002;
        public static int ic_logo_foreground=0x7f100003;
        public static int ic_logo_round=0x7f100004;
        public static int logo=0x7f100005;
        public static int logo_blanco_app=0x7f100006;
        public static int pandora_logo=0x7f100007;
    }
    public static final class navigation {
        private navigation() {}
        public static int mobile_navigation=0x7f110000;
    }
    public static final class string {
        private string() {}
        public static int app_name=0x7f13001c;
        public static int hello_blank_fragment=0x7f130035;
        public static int title_dashboard=0x7f1300ab;
        public static int title_home=0x7f1300ac;
        public static int title_perfil=0x7f1300ad;
    }
    public static final class style {
        private style() {}
        public static int Loading=0x7f140122;
        public static int Theme_Pandora=0x7f140275;
    }
    public static final class xml {
        private xml() {}
        public static int backup_rules=0x7f160000;
        public static int data_extraction_rules=0x7f160001;
    }
}
