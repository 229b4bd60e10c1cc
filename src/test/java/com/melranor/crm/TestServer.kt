package com.melranor.crm

import com.melranor.crm.server.CrmServer

/** One server stand-in per test JVM: the app's base URL setting points at it before the app reads it. */
object TestServer {
    /**
     * Started once, when the object is first used, and shared by every test in the JVM.
     */
    var server = CrmServer().also { it.start() }
        private set

    init {
        // Set after start, since the base URL is only known then.
        System.setProperty("crm.server", server.baseUrl)
    }

    /** Runs [block] while no server answers, then brings a fresh one up on the same port. */
    fun whileDown(block: () -> Unit) {
        val port = server.port
        server.stop()
        try {
            block()
        } finally {
            // Same port, so the URL in crm.server stays valid; in finally so a throwing block
            // still restarts it.
            server = CrmServer(port).also { it.start() }
        }
    }
}
