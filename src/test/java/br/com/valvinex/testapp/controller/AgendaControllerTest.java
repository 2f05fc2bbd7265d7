/*
 * Starts the whole application on a random port and drives the agenda endpoints over HTTP. Adding
 * a name echoes it back as JSON, listing shows added names, and deleting removes one. Missing,
 * duplicate or unknown names get refusal messages in the response body.
 */
package br.com.valvinex.testapp.controller;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Map;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.web.client.TestRestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
class AgendaControllerTest {

    @Autowired
    TestRestTemplate rest;

    String post(String path, String nome) {
        // A null name sends an empty JSON object, so the request carries no nome field at all.
        return rest.postForObject(path, nome == null ? Map.of() : Map.of("nome", nome), String.class);
    }

    @Test
    void add() {
        assertEquals("{\"nome\":\"Ana\"}", post("/agenda", "Ana"));
    }

    @Test
    void list() {
        post("/agenda", "Bia");
        assertTrue(rest.getForObject("/agenda", String.class).contains("{\"nome\":\"Bia\"}"));
    }

    @Test
    void remove() {
        post("/agenda", "Caio");
        assertTrue(rest.postForEntity("/apagar_agenda", Map.of("nome", "Caio"), String.class).getStatusCode().is2xxSuccessful());
        assertFalse(rest.getForObject("/agenda", String.class).contains("Caio"));
    }

    @Test
    void refusals() {
        assertTrue(post("/agenda", null).contains("Nome da pessoa é obrigatório."));
        assertTrue(post("/apagar_agenda", null).contains("Nome da pessoa é obrigatório."));
        post("/agenda", "Davi");
        // The second add of the same name is the one expected to be refused.
        assertTrue(post("/agenda", "Davi").contains("Pessoa já existe."));
        assertTrue(post("/apagar_agenda", "Eva").contains("Pessoa não existe."));
    }
}
