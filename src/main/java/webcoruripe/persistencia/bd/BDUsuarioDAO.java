/*
 * Finds a user by code: reads the findUsuario SQL from usuario-sql.xml, binds codigoUsuario and
 * maps the result to a Usuario.
 */
package webcoruripe.persistencia.bd;

import webcoruripe.entidades.Usuario;
import webcoruripe.persistencia.UsuarioDAO;
import webcoruripe.persistencia.exceptions.PersistenciaException;

public class BDUsuarioDAO extends RepositorioBD implements UsuarioDAO {

    private static final String FILE_NAME = "usuario-sql.xml";

    @Override
    public Usuario findUsuario(int codigoUsuario) throws PersistenciaException {
        PreparedString stm = new PreparedString(getSql(FILE_NAME, "findUsuario"));
        stm.setVariable("codigoUsuario", codigoUsuario);
        // Only the first row is kept, and no row gives null.
        return executeQueryForPrimaryKey(stm, Usuario.class);
    }
}
