/*
 * Declares company queries: a filtered list, the full list, one company matched by an example's
 * code, and the companies a user may reach for an application and action name.
 */
package generico.persistencia;

import generico.entidades.Empresa;

import java.util.List;

import webcoruripe.entidades.Usuario;
import webcoruripe.persistencia.exceptions.PersistenciaException;

public interface EmpresaDAO {

	List<Empresa> buscarEmpresas() throws PersistenciaException;
	
	Empresa buscarEmpresa(Empresa empresa) throws PersistenciaException;

	List<Empresa> buscarTodasEmpresas() throws PersistenciaException;
	
	List<Empresa> buscarEmpresasDeAcesso(Usuario usuario, Integer codigoAplicativo, String nomeAction)
		throws PersistenciaException;
}
