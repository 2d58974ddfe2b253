/*
 * Runs state queries from the 'buscarEstados' statement in estado-sql.xml and varies only its
 * 'where' placeholder. The list leaves the placeholder empty. Each single lookup inserts a WHERE
 * clause whose ${...} reference is bound to the given code, and RepositorioBD maps the one result
 * to Estado.
 */
package generico.persistencia.bd;

import generico.entidades.Estado;
import generico.persistencia.EstadoDAO;

import java.util.List;

import webcoruripe.persistencia.bd.PreparedString;
import webcoruripe.persistencia.bd.RepositorioBD;
import webcoruripe.persistencia.exceptions.PersistenciaException;

public class BDEstadoDAO extends RepositorioBD implements EstadoDAO {

    private final static String FILE_NAME_SQL = "estado-sql.xml";

    @Override
    public List<Estado> buscarEstados() throws PersistenciaException {
        PreparedString stm = new PreparedString(getSql(FILE_NAME_SQL, "buscarEstados"));
        stm.setVariable("where", "");
        return executeQuery(stm, Estado.class);
    }

    @Override
    public Estado buscarEstado(String codigoEstado) throws PersistenciaException {
        PreparedString stm = new PreparedString(getSql(FILE_NAME_SQL, "buscarEstados"));
        // The clause names the variable ${codigoEstado}, which the next line sets, and does not
        // hold the value itself.
        stm.setVariable("where", "WHERE cod_estado = ${codigoEstado}");
        stm.setVariable("codigoEstado", codigoEstado);
        return executeQueryForPrimaryKey(stm, Estado.class);
    }

    @Override
    public Estado buscarEstado(Integer codigoIBGE) throws PersistenciaException {
        PreparedString stm = new PreparedString(getSql(FILE_NAME_SQL, "buscarEstados"));
        // Same pattern keyed on the IBGE number; the variable name codigoEstadoIBGE must match the
        // reference in the clause.
        stm.setVariable("where", "WHERE cod_estado_ibge = ${codigoEstadoIBGE}");
        stm.setVariable("codigoEstadoIBGE", codigoIBGE);
        return executeQueryForPrimaryKey(stm, Estado.class);
    }
}
