/*
 * Stand-in for the pump maker's native SAKE library (libandroid-sake-lib.so), which no registry
 * serves. SakeServerImpl calls System.loadLibrary("android-sake-lib") when its class is first
 * used; this empty library lets that call succeed on the JVM host. It holds no code: the Java
 * stand-in of com.pririrex.minimed.sake (stubs/) answers SakeServerImpl's calls.
 */
