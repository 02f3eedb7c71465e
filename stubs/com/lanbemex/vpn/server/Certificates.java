// Part of the backend stand-in (ApiServer): makes its self-signed certificate for 127.0.0.1 with the JDK's keytool.
package com.lanbemex.vpn.server;

import java.io.File;
import java.io.IOException;
import java.util.List;

final class Certificates {
    private Certificates() {}

    /** Writes server.p12 (key and certificate) and truststore.p12 (the certificate alone) into dir, once. */
    static synchronized File make(File dir) throws IOException, InterruptedException {
        File keyStore = new File(dir, "server.p12");
        File trustStore = new File(dir, "truststore.p12");
        File cert = new File(dir, "server.crt");
        if (keyStore.isFile() && trustStore.isFile()) {
            return keyStore;
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        keyStore.delete();
        trustStore.delete();
        keytool("-genkeypair", "-alias", "api", "-keyalg", "EC", "-groupname", "secp256r1", "-validity", "3650",
                "-dname", "CN=127.0.0.1", "-ext", "SAN=IP:127.0.0.1,DNS:localhost",
                "-keystore", keyStore.getPath(), "-storetype", "PKCS12", "-storepass", ApiServer.PASSWORD);
        keytool("-exportcert", "-alias", "api", "-keystore", keyStore.getPath(), "-storepass", ApiServer.PASSWORD,
                "-file", cert.getPath());
        keytool("-importcert", "-noprompt", "-alias", "api", "-file", cert.getPath(),
                "-keystore", trustStore.getPath(), "-storetype", "PKCS12", "-storepass", ApiServer.PASSWORD);
        return keyStore;
    }

    private static void keytool(String... args) throws IOException, InterruptedException {
        String tool = new File(System.getProperty("java.home"), "bin/keytool").getPath();
        List<String> command = new java.util.ArrayList<>(List.of(tool));
        command.addAll(List.of(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes());
        if (process.waitFor() != 0) {
            throw new IOException("keytool failed: " + output);
        }
    }
}
