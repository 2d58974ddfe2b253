/*
 * Serializable bean holding a city's Integer code, its name and the Estado it belongs to.
 */
package generico.entidades;

import java.io.Serializable;

public class Cidade implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer codigo;
	private String nome;
	private Estado estado;

	/**
	 * Creates an empty Estado up front so a caller can write getEstado().setCodigo("AL") on a new
	 * instance without a null check, as the buscarCidades test does.
	 */
	public Cidade() {
		estado = new Estado();
	}

	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public Estado getEstado() {
		return estado;
	}

	public void setEstado(Estado estado) {
		this.estado = estado;
	}
}
