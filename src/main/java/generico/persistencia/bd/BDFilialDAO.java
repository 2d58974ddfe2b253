/*
 * Runs branch queries from filial-sql.xml through RepositorioBD and maps the rows to Filial. Most
 * list and single lookups reuse the 'buscarFiliais' statement and differ only in the filters put
 * in its 'where' placeholder. Where builds those filters from the bound company and branch codes
 * plus literal conditions. The user and access lookups use their own statements and just bind
 * their arguments for the stored SQL.
 */
package generico.persistencia.bd;

import generico.entidades.Filial;
import generico.persistencia.FilialDAO;

import java.util.List;

import webcoruripe.entidades.Usuario;
import webcoruripe.persistencia.bd.PreparedString;
import webcoruripe.persistencia.bd.RepositorioBD;
import webcoruripe.persistencia.bd.Where;
import webcoruripe.persistencia.exceptions.PersistenciaException;

public class BDFilialDAO extends RepositorioBD implements FilialDAO {

    private final static String FILE_NAME = "filial-sql.xml";

    @Override
    public Filial buscarFilialUsuario(int codigoUsuario) throws PersistenciaException {
        // executeQueryForPrimaryKey returns a single Filial, so this statement should yield one
        // row for the user code.
        PreparedString stm = new PreparedString(getSql(FILE_NAME, "buscarFilialUsuario"));
        stm.setVariable("codigoUsuario", codigoUsuario);
        return executeQueryForPrimaryKey(stm, Filial.class);
    }

    @Override
    public List<Filial> buscarFiliais(int empresa) throws PersistenciaException {
        PreparedString stm = new PreparedString(getSql(FILE_NAME, "buscarFiliais"));
        stm.setVariable("empresa", empresa);
        // Where is built over the statement's variables, so the 'empresa' name given to
        // addCondicao refers to the value bound just above.
        Where w = new Where(stm.getVariables());
        w.addCondicao("f.cod_empresa", "empresa");
        // Literal conditions go into the clause as written: only branches with sta_bloqueio 'N',
        // and then only those with sit_mostra_internet = 1.
        w.addLiteral("f.sta_bloqueio = 'N'");
        w.addLiteral("f.sit_mostra_internet = 1");
        stm.setVariable("where", w.toString(1));
        return executeQuery(stm, Filial.class);
    }

    @Override
    public List<Filial> buscarFiliaisSemRestricao(int empresa) throws PersistenciaException {
        // Same as buscarFiliais without the sit_mostra_internet condition, so branches without
        // that flag are included.
        PreparedString stm = new PreparedString(getSql(FILE_NAME, "buscarFiliais"));
        stm.setVariable("empresa", empresa);
        Where w = new Where(stm.getVariables());
        w.addCondicao("f.cod_empresa", "empresa");
        w.addLiteral("f.sta_bloqueio = 'N'");
        stm.setVariable("where", w.toString(1));
        return executeQuery(stm, Filial.class);
    }

    @Override
    public List<Filial> buscarTodasFiliais(int empresa) throws PersistenciaException {
        // Builds the same filter as buscarFiliaisSemRestricao: the company code plus sta_bloqueio
        // = 'N'.
        PreparedString stm = new PreparedString(getSql(FILE_NAME, "buscarFiliais"));
        stm.setVariable("empresa", empresa);
        Where w = new Where(stm.getVariables());
        w.addCondicao("f.cod_empresa", "empresa");
        w.addLiteral("f.sta_bloqueio = 'N'");
        stm.setVariable("where", w.toString(1));
        return executeQuery(stm, Filial.class);
    }

    @Override
    public Filial buscarFilial(int empresa, int filial) throws PersistenciaException {
        PreparedString stm = new PreparedString(getSql(FILE_NAME, "buscarFiliais"));
        stm.setVariable("empresa", empresa);
        stm.setVariable("filial", filial);
        Where w = new Where(stm.getVariables());
        w.addCondicao("f.cod_empresa", "empresa");
        w.addCondicao("f.cod_filial", "filial");
        // There is no sta_bloqueio condition here, so a branch is found by company and branch code
        // whatever its sta_bloqueio value.
        stm.setVariable("where", w.toString(1));
        return executeQueryForPrimaryKey(stm, Filial.class);
    }

    @Override
    public List<Filial> buscarFiliaisDeAcesso(Usuario usuario, Integer codigoEmpresa, Integer codigoAplicativo, String nomeAction)
        throws PersistenciaException {
        // Uses its own statement, which receives the whole Usuario object together with the
        // company, application and action values.
        PreparedString stm = new PreparedString(getSql(FILE_NAME, "buscarFiliaisDeAcesso"));
        stm.setVariable("usuario", usuario);
        stm.setVariable("codigoEmpresa", codigoEmpresa);
        stm.setVariable("codigoAplicativo", codigoAplicativo);
        stm.setVariable("nomeAction", nomeAction);
        return executeQuery(stm, Filial.class);
    }
    
    @Override
    public List<Filial> buscarFiliaisEmissorasNFe() throws PersistenciaException {
        // Filiais com sit_ambiente_nfe 1, 2 ou 3
        PreparedString stm = new PreparedString(getSql(FILE_NAME, "buscarFiliais"));
        // Raw text starting with AND and with no company bound, so branches of every company can
        // match; no sta_bloqueio filter applies.
        stm.setVariable("where", "AND f.sit_ambiente_nfe IN (1,2,3)");
        return executeQuery(stm, Filial.class);
    }
}
