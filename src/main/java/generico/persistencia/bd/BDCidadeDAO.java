/*
 * Runs city queries through RepositorioBD, all built from the single 'buscarCidades' statement in
 * cidade-sql.xml. Each method loads that text, binds named variables and fills its 'where'
 * placeholder, either with an empty string or with a clause Where assembles from the bound
 * variables. RepositorioBD then executes the statement and maps the rows to Cidade. The by-state
 * lookup builds an example Cidade and passes it to the filter-based lookup.
 */
package generico.persistencia.bd;

import generico.entidades.Cidade;
import generico.persistencia.CidadeDAO;

import java.util.List;

import webcoruripe.persistencia.bd.PreparedString;
import webcoruripe.persistencia.bd.RepositorioBD;
import webcoruripe.persistencia.bd.Where;
import webcoruripe.persistencia.exceptions.PersistenciaException;

public class BDCidadeDAO extends RepositorioBD implements CidadeDAO {

    private static final String FILE_NAME_SQL = "cidade-sql.xml";

    @Override
    public List<Cidade> buscarCidades() throws PersistenciaException {
        PreparedString stmString = new PreparedString(getSql(FILE_NAME_SQL, "buscarCidades"));
        // An empty filter adds no conditions, so every row the stored statement returns comes
        // back.
        stmString.setVariable("where", "");
        return executeQuery(stmString, Cidade.class);
    }

    @Override
    public Cidade buscarCidade(Integer codigoMunicipio, String codigoEstado) throws PersistenciaException {
        PreparedString stmString = new PreparedString(getSql(FILE_NAME_SQL, "buscarCidades"));
        stmString.setVariable("codigoMunicipio", codigoMunicipio);
        stmString.setVariable("codigoEstado", codigoEstado);
        // Where is built over the statement's variable map, so the names given to addCondicao
        // refer to the two values bound above.
        Where where = new Where(stmString.getVariables());
        where.addCondicao("m.cod_municipio", "codigoMunicipio");
        where.addCondicao("e.cod_estado", "codigoEstado");
        stmString.setVariable("where", where.toString(1));
        return executeQueryForPrimaryKey(stmString, Cidade.class);      
    }

    @Override
    public List<Cidade> buscarCidades(String codigoEstado) throws PersistenciaException {
        Cidade cidade = new Cidade();
        // Relies on a new Cidade already holding a non-null Estado; only the state code is set on
        // the example.
        cidade.getEstado().setCodigo(codigoEstado);
        return buscarCidades(cidade);
    }

    @Override
    public List<Cidade> buscarCidades(Cidade cidade) throws PersistenciaException {
        PreparedString stmString = new PreparedString(getSql(FILE_NAME_SQL, "buscarCidades"));
        stmString.setVariable("cidade", cidade);
        Where where = new Where(stmString.getVariables());
        where.addCondicao("e.cod_estado", "cidade.estado.codigo");
        where.addLike("m.nom_municipio", "cidade.nome", 1, 2);
        stmString.setVariable("where", where.toString(1));
        return executeQuery(stmString, Cidade.class);
    }
}
