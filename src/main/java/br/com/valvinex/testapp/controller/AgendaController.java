/*
 * Keeps an in-memory set of Pessoa records behind HTTP endpoints: GET /agenda returns a snapshot
 * copy, POST /agenda adds a person, and POST /apagar_agenda removes one. Both writes reject a null
 * nome, and add fails on a duplicate while delete fails on a missing match.
 */
package br.com.valvinex.testapp.controller;

import br.com.valvinex.testapp.entity.Pessoa;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class AgendaController {

    /**
     * Static, so every request shares one set held only in memory; duplicates and matches follow
     * Pessoa's equals and hashCode.
     */
    private static Set<Pessoa> agenda = Collections.synchronizedSet(new HashSet<>());

    @RequestMapping(method = RequestMethod.GET, value = "/agenda")
    public Set<Pessoa> listPersons() {
        // Copying iterates the set, and a synchronizedSet needs this manual lock for iteration;
        // the caller gets a detached copy.
        synchronized (agenda) {
            return new HashSet<>(agenda);
        }
    }

    @RequestMapping(method = RequestMethod.POST, value = "/agenda")
    public Pessoa add(@RequestBody Pessoa pessoa) {
        if (pessoa.getNome() == null) {
            throw new RuntimeException("Nome da pessoa é obrigatório.");
        }
        if (!agenda.add(pessoa)) {
            throw new RuntimeException("Pessoa já existe.");
        }
        return pessoa;
    }

    @RequestMapping(method = RequestMethod.POST, value = "/apagar_agenda")
    public void delete(@RequestBody Pessoa pessoa) {
        if (pessoa.getNome() == null) {
            throw new RuntimeException("Nome da pessoa é obrigatório.");
        }
        if (!agenda.remove(pessoa)) {
            throw new RuntimeException("Pessoa não existe.");
        }
    }
}
