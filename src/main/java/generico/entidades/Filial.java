/*
 * Serializable, cloneable bean for a branch whose identity is the pair of company and branch code;
 * the name takes no part in equality or hashing.
 */
package generico.entidades;

import java.io.Serializable;

import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

/**
 * A branch of a company, identified by empresa and codigo.
 */
public class Filial implements Serializable, Cloneable {

	private static final long serialVersionUID = 1L;

	private Integer empresa;
	private Integer codigo;
	private String nome;

	public Integer getEmpresa() {
		return empresa;
	}

	public void setEmpresa(Integer empresa) {
		this.empresa = empresa;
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

	/**
	 * Compares only empresa and codigo, the same fields hashCode uses, so a Filial holding just
	 * those two equals one read with its name. A null field equals only a null field.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof Filial)) return false;
		Filial filial = (Filial) obj;

		EqualsBuilder equals = new EqualsBuilder();
		equals.append(this.empresa, filial.getEmpresa());
		equals.append(this.codigo, filial.getCodigo());
		return equals.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(empresa).append(codigo).toHashCode();
	}

	@Override
	public Filial clone() throws CloneNotSupportedException {
		// Shallow copy through Object.clone; every field is an immutable Integer or String, so
		// sharing them between the copies is harmless.
		return (Filial) super.clone();
	}
}
