/*
 * Starts the Spring Boot application, whose component scan from this package picks up the
 * controller subpackage.
 */
package br.com.valvinex.testapp;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class TestappApplication {

    public static void main(String[] args) {
        SpringApplication.run(TestappApplication.class, args);
    }
}
