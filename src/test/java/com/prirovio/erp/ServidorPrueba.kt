package com.prirovio.erp

import java.io.File
import java.net.InetSocketAddress
import java.net.Socket
import org.junit.Assert.fail
import org.robolectric.shadows.ShadowLooper

/**
 * Test helper: starts the stand-in server of stubs/ (a process of its own, fresh data each time) on
 * port 443 of this machine, where the hosts file of the test JVM sends the app's host names.
 */
object ServidorPrueba {
    private var proceso: Process? = null

    init {
        // A test JVM that dies mid-test must not leave the server holding port 443.
        Runtime.getRuntime().addShutdownHook(Thread { proceso?.destroy() })
    }

    fun iniciar() {
        detener()
        val stubs = System.getProperty("stub.dir")
        val java = System.getProperty("java.home") + "/bin/java"
        proceso = ProcessBuilder(java, "$stubs/servidor/ServidorErp.java", "443", "$stubs/servidor/datos.txt",
            System.getProperty("stub.keystore"), System.getProperty("stub.password"))
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.appendTo(File("target/servidor-stub.log"))).start()
        val fin = System.currentTimeMillis() + 30000
        while (true) {
            try {
                Socket().use { it.connect(InetSocketAddress("127.0.0.1", 443), 200) }
                return
            } catch (e: Exception) {
                if (!proceso!!.isAlive || System.currentTimeMillis() > fin) fail("stand-in server did not start: target/servidor-stub.log")
                Thread.sleep(100)
            }
        }
    }

    fun detener() {
        proceso?.let { it.destroy(); it.waitFor() }
        proceso = null
    }

    /** Runs the main looper (where Volley delivers responses) until the condition holds. */
    fun esperar(que: String, condicion: () -> Boolean) {
        val fin = System.currentTimeMillis() + 20000
        while (!condicion()) {
            if (System.currentTimeMillis() > fin) fail("timed out waiting for: $que; log: " + com.prirovio.erp.negocio.Log.Consultar().joinToString { it.Notas })
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        ShadowLooper.idleMainLooper()
    }
}
