package transport

class Destination(val backendName: String, val extras: ByteArray?, val priority: p2.d_2)
