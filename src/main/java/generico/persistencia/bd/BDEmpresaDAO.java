/*
 * Runs company queries through RepositorioBD using statements kept in empresa-sql.xml. Three
 * methods reuse 'buscarEmpresas' and differ only in what they put in its 'where' placeholder: a
 * fixed visibility filter, a code match built by Where, or nothing. The access query uses its own
 * statement and only binds the user, application code and action name for the stored SQL to use.
 */
package generico.persistencia.bd;

import generico.entidades.Empresa;
import generico.persistencia.EmpresaDAO;

import java.util.List;

import webcoruripe.entidades.Usuario;
import webcoruripe.persistencia.bd.PreparedString;
import webcoruripe.persistencia.bd.RepositorioBD;
import webcoruripe.persistencia.bd.Where;
import webcoruripe.persistencia.exceptions.PersistenciaException;

public class BDEmpresaDAO extends RepositorioBD implements EmpresaDAO {

    private final static String FILE_NAME = "empresa-sql.xml";

    public BDEmpresaDAO() {
    }

    @Override
    public List<Empresa> buscarEmpresas() throws PersistenciaException {
        PreparedString stm = new PreparedString(getSql(FILE_NAME, "buscarEmpresas"));
        // Raw SQL that starts with AND, so it follows conditions already in the stored statement;
        // it keeps only rows with f.sit_mostra_internet = 1.
        stm.setVariable("where", "AND f.sit_mostra_internet = 1");
        return executeQuery(stm, Empresa.class);
    }
    
    @Override
    public Empresa buscarEmpresa(Empresa empresa) throws PersistenciaException {
        PreparedString stm = new PreparedString(getSql(FILE_NAME, "buscarEmpresas"));
        stm.setVariable("empresa", empresa);
        Where where = new Where(stm.getVariables());
        where.addCondicao("e.cod_empresa", "empresa.codigo");
        stm.setVariable("where", where.toString(1));
        return executeQueryForPrimaryKey(stm, Empresa.class);
    }

    @Override
    public List<Empresa> buscarTodasEmpresas() throws PersistenciaException {
        PreparedString stm = new PreparedString(getSql(FILE_NAME, "buscarEmpresas"));
        // No extra filter, so every company the statement returns comes back.
        stm.setVariable("where", "");
        return executeQuery(stm, Empresa.class);
    }

    @Override
    public List<Empresa> buscarEmpresasDeAcesso(Usuario usuario, Integer codigoAplicativo, String nomeAction) 
        throws PersistenciaException {
        PreparedString stm = new PreparedString(getSql(FILE_NAME, "buscarEmpresasDeAcesso"));
        stm.setVariable("usuario", usuario);
        stm.setVariable("codigoAplicativo", codigoAplicativo);
        stm.setVariable("nomeAction", nomeAction);
        return executeQuery(stm, Empresa.class);
    }
}
