/*
 * Stand-in for the app-shielding runtime's native library (libscp.so), which no registry serves.
 * The project's classes call System.loadLibrary("scp") before their first use; this empty library
 * lets that call succeed on the JVM host. It holds no code: the classes' own bodies are in Java/Kotlin.
 */
