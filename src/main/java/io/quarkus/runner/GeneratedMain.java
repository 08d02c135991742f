package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * The program's entry point: runs the application through Quarkus's lifecycle manager, which
 * loads ApplicationImpl by name and stops it on SIGTERM or Ctrl-C.
 */
public class GeneratedMain {

    public static void main(String[] args) {
        Quarkus.run(args);
    }
}
