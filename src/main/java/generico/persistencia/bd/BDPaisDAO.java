/*
 * Reads countries with plain JDBC instead of RepositorioBD's mapping helpers. The statement text
 * comes from pais-sql.xml and becomes a PreparedStatement on a connection from getConnection. The
 * cod_pais, nom_pais and cod_siscomex columns of each row are then copied into a Pais by hand.
 */
package generico.persistencia.bd;

import generico.entidades.Pais;
import generico.persistencia.PaisDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;

import webcoruripe.persistencia.bd.PreparedString;
import webcoruripe.persistencia.bd.RepositorioBD;
import webcoruripe.persistencia.exceptions.PersistenciaException;

public class BDPaisDAO extends RepositorioBD implements PaisDAO {

    private static final String FILE_NAME_SQL = "pais-sql.xml";

    @Override
    public List<Pais> buscarPaises() throws PersistenciaException {
        // Declared outside the try, so the finally block can close whatever was opened even if
        // opening failed part-way.
        Connection conn = null;
        PreparedStatement stm = null;
        ResultSet rs = null;

        try {
            PreparedString stmString = new PreparedString(getSql(FILE_NAME_SQL, "buscarPaises"));

            conn = getConnection();
            stm = stmString.toPreparedStatement(conn);
            rs = stm.executeQuery();

            List<Pais> paises = new ArrayList<>();
            while (rs.next()) {
                Pais pais = new Pais();
                pais.setCodigo(rs.getInt("cod_pais"));
                pais.setNome(rs.getString("nom_pais"));
                pais.setCodigoSisComex(rs.getInt("cod_siscomex"));
                paises.add(pais);
            }

            return paises;
        } catch (Exception e) {
            // Any failure, checked or unchecked, such as an SQL error or a wrong column name,
            // reaches the caller wrapped in PersistenciaException.
            throw new PersistenciaException(e);
        } finally {
            // Runs after a normal return and after an exception alike, so the result set,
            // statement and connection are released in each case.
            close(rs, stm, conn);
        }
    }

    @Override
    public Pais buscarPais(int codigo) throws PersistenciaException {
        Connection conn = null;
        PreparedStatement stm = null;
        ResultSet rs = null;

        try {
            PreparedString stmString = new PreparedString(getSql(FILE_NAME_SQL, "buscarPais"));
            // The code is bound under the name 'pais', which the stored 'buscarPais' statement
            // must reference.
            stmString.setVariable("pais", codigo);

            conn = getConnection();
            stm = stmString.toPreparedStatement(conn);
            rs = stm.executeQuery();

            // No matching row gives null and not an exception; if several rows match, only the
            // first is read.
            if (!rs.next()) {
                return null;
            }

            Pais pais = new Pais();
            pais.setCodigo(rs.getInt("cod_pais"));
            pais.setNome(rs.getString("nom_pais"));
            pais.setCodigoSisComex(rs.getInt("cod_siscomex"));

            return pais;
        } catch (Exception e) {
            throw new PersistenciaException(e);
        } finally {
            close(rs, stm, conn);
        }
    }
}
