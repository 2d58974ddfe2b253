/*
 * Entity for one safra of a filial, identified by its Filial together with its numeric codigo, and
 * holding start and end dates for the safra, moagem and faturamento periods. The empresa and
 * filial numbers are not stored here; they are read and written through the embedded Filial.
 * Equality, hashing, toString and clone all rest on that pair.
 */
package generico.entidades;

import java.io.Serializable;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.builder.EqualsBuilder;
import org.apache.commons.lang.builder.HashCodeBuilder;

public class Safra implements Serializable, Cloneable {

	private static final long serialVersionUID = -8639570264443628483L;

	/**
	 * Created eagerly so the empresa and filial accessors can delegate without a null check; after
	 * setFilialSafra(null) they throw NullPointerException. setEmpresa and setFilial mutate
	 * whatever Filial is held here.
	 */
	private Filial filialSafra = new Filial();
	
	/**
	 * May be null; getSafra turns null into -1, while getCodigo returns it unchanged.
	 */
	private Integer codigo;
	
	private Date inicioSafra;
	private Date fimSafra;
	private Date inicioMoagem;
	private Date fimMoagem;
	private Date inicioFaturamento;
	private Date fimFaturamento;	
	
	public Safra() {
	}

	public Safra(int safra) {
		this();
		this.codigo = safra;
	}

	public Integer getEmpresa() {
		return filialSafra.getEmpresa();
	}

	public void setEmpresa(Integer empresa) {
		filialSafra.setEmpresa(empresa);
	}

	public Integer getFilial() {
		return filialSafra.getCodigo();
	}

	public void setFilial(Integer filial) {
		filialSafra.setCodigo(filial);
	}	
	
	public Filial getFilialSafra() {
		return filialSafra;
	}

	public void setFilialSafra(Filial filialSafra) {
		this.filialSafra = filialSafra;
	}
	
	public Date getFimFaturamento() {
		return fimFaturamento;
	}

	public void setFimFaturamento(Date fimFaturamento) {
		this.fimFaturamento = fimFaturamento;
	}

	public Date getFimMoagem() {
		return fimMoagem;
	}

	public void setFimMoagem(Date fimMoagem) {
		this.fimMoagem = fimMoagem;
	}

	public Date getFimSafra() {
		return fimSafra;
	}

	public void setFimSafra(Date fimSafra) {
		this.fimSafra = fimSafra;
	}

	public Date getInicioFaturamento() {
		return inicioFaturamento;
	}

	public void setInicioFaturamento(Date inicioFaturamento) {
		this.inicioFaturamento = inicioFaturamento;
	}

	public Date getInicioMoagem() {
		return inicioMoagem;
	}

	public void setInicioMoagem(Date inicioMoagem) {
		this.inicioMoagem = inicioMoagem;
	}

	public Date getInicioSafra() {
		return inicioSafra;
	}

	public void setInicioSafra(Date inicioSafra) {
		this.inicioSafra = inicioSafra;
	}

	public int getSafra() {
		return codigo == null ? -1 : codigo;
	}

	public void setSafra(int safra) {
		this.codigo = safra;
	}	
	
	public Integer getCodigo() {
		return codigo;
	}

	public void setCodigo(Integer codigo) {
		this.codigo = codigo;
	}

	public String getDescricao() {
		// Expects at least six digits, so 202324 becomes "2023/24"; a shorter codigo makes
		// substring throw StringIndexOutOfBoundsException.
		if (codigo == null) return null;
		return codigo.toString().substring(0,4) + "/" + codigo.toString().substring(4,6);
	}

	/**
	 * Returns false for null or any non-Safra; the filial comparison depends on Filial.equals.
	 */
	public boolean equals(Object obj) {
		if (!(obj instanceof Safra)) return false;
		Safra safra = (Safra) obj;
		
		EqualsBuilder equals = new EqualsBuilder();
		equals.append(this.filialSafra, safra.getFilialSafra());
		equals.append(this.codigo, safra.getCodigo());
		return equals.isEquals();		
	}

	@Override
	public int hashCode() {
		// Uses the same two fields as equals, so equal safras hash alike.
		return new HashCodeBuilder().append(filialSafra).append(codigo).toHashCode();
	}
	
	@Override
	public String toString() {
		// HashMap keeps no fixed key order, so the printed order of filial, empresa and safra can
		// vary.
		Map<String, Integer> map = new HashMap<String, Integer>();
		map.put("filial", filialSafra.getCodigo());
		map.put("empresa", filialSafra.getEmpresa());
		map.put("safra", codigo);
		return map.toString();
	}
	
	@Override
	public Safra clone() throws CloneNotSupportedException {
		try {
			Safra safraCopia = (Safra)BeanUtils.cloneBean(this);
			// cloneBean also copies the "safra" property, which turns a null codigo into -1.
			safraCopia.setCodigo(this.codigo);
			// Replaces the Filial reference carried over by cloneBean with a separate copy, so
			// changing the clone's empresa or filial leaves the original untouched.
			safraCopia.setFilialSafra(this.getFilialSafra().clone());
			return safraCopia;
		} catch (IllegalAccessException e) {
			// Each reflective failure from BeanUtils is rethrown as CloneNotSupportedException
			// that carries only its message.
			throw new CloneNotSupportedException(e.getMessage());			
		} catch (InstantiationException e) {
			throw new CloneNotSupportedException(e.getMessage());			
		} catch (InvocationTargetException e) {
			throw new CloneNotSupportedException(e.getMessage());
		} catch (NoSuchMethodException e) {
			throw new CloneNotSupportedException(e.getMessage());
		} 
	}	
	
}
