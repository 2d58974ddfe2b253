/*
 * Declares branch (Filial) lookups: several lists for one company code with different filters, one
 * branch by company and branch code, the branch tied to a user code, the branches a user may reach
 * for an application and action, and the NF-e issuing branches.
 */
package generico.persistencia;

import generico.entidades.Filial;

import java.util.List;

import webcoruripe.entidades.Usuario;
import webcoruripe.persistencia.exceptions.PersistenciaException;

public interface FilialDAO {

    public Filial buscarFilialUsuario(int codigoUsuario) throws PersistenciaException;

    public List<Filial> buscarFiliais(int empresa) throws PersistenciaException;

    public List<Filial> buscarFiliaisSemRestricao(int empresa) throws PersistenciaException;

    public List<Filial> buscarTodasFiliais(int empresa) throws PersistenciaException;

    public Filial buscarFilial(int empresa, int filial) throws PersistenciaException;
    
    public List<Filial> buscarFiliaisDeAcesso(Usuario usuario, Integer codigoEmpresa, Integer codigoAplicativo, String nomeAction)
        throws PersistenciaException;
    
    /**
     * Takes no company code, so the result is not limited to one company.
     */
    public List<Filial> buscarFiliaisEmissorasNFe() throws PersistenciaException;
}
