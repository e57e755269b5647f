#!/usr/bin/env bash
# Stand-in server's TLS material, made at build time (nothing secret is committed):
#   $1/servidor.p12  key and self-signed certificate for the app's host names (ServidorErp's keystore)
#   $1/confianza.p12 trust store holding that certificate (javax.net.ssl.trustStore of the tests)
set -euo pipefail
dir="$1"; clave="${2:-cambiame}"
[ -f "$dir/confianza.p12" ] && exit 0
mkdir -p "$dir"
rm -f "$dir/servidor.p12" "$dir/servidor.crt"
keytool -genkeypair -noprompt -alias servidor -keyalg RSA -keysize 2048 -validity 3650 \
  -dname "CN=api.servidor.example" \
  -ext "SAN=dns:api.servidor.example,dns:api.empresa.example,dns:empresa.example,dns:api.servicio-erp.example,dns:api.erp-service.example,dns:localhost" \
  -storetype PKCS12 -keystore "$dir/servidor.p12" -storepass "$clave" -keypass "$clave"
keytool -exportcert -alias servidor -keystore "$dir/servidor.p12" -storepass "$clave" -file "$dir/servidor.crt"
keytool -importcert -noprompt -alias servidor -file "$dir/servidor.crt" -storetype PKCS12 \
  -keystore "$dir/confianza.p12" -storepass "$clave"
