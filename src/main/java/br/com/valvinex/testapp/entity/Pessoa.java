/*
 * Holds one person's name as a mutable bean, with equality and hash code both taken from that name
 * alone, null included.
 */
package br.com.valvinex.testapp.entity;

import java.util.Objects;

public class Pessoa {

    private String nome;

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Pessoa && Objects.equals(nome, ((Pessoa) o).nome);
    }

    @Override
    public int hashCode() {
        return Objects.hashCode(nome);
    }
}
