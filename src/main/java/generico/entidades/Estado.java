/*
 * Serializable bean for a state with two keys, a String code and an Integer IBGE code, plus a
 * name; the controller test looks a state up by either key.
 */
package generico.entidades;

import java.io.Serializable;

public class Estado implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The state code, such as "SP"; codigoIBGE is the numeric IBGE code.
	 */
	private String codigo;
	private Integer codigoIBGE;
	private String nome;

	public String getCodigo() {
		return codigo;
	}

	public void setCodigo(String codigo) {
		this.codigo = codigo;
	}

	public Integer getCodigoIBGE() {
		return codigoIBGE;
	}

	public void setCodigoIBGE(Integer codigoIBGE) {
		this.codigoIBGE = codigoIBGE;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}
}
