/*
 * Records a notification by running the 'enviarNotificacao' statement from notificacao-sql.xml,
 * with the event code, the Filial object and the message bound as variables.
 */
package generico.persistencia.bd;

import generico.entidades.Filial;
import generico.persistencia.NotificacaoDAO;

import webcoruripe.persistencia.bd.PreparedString;
import webcoruripe.persistencia.bd.RepositorioBD;
import webcoruripe.persistencia.exceptions.PersistenciaException;

public class BDNotificacaoDAO extends RepositorioBD implements NotificacaoDAO {

    private final static String FILE_NAME = "notificacao-sql.xml";

    public BDNotificacaoDAO() {
    }

    @Override
    public void enviarNotificacao(Integer codigoEvento, Filial filial, String mensagem) throws PersistenciaException {
        PreparedString pstm = new PreparedString(getSql(FILE_NAME, "enviarNotificacao"));
        pstm.setVariable("codigoEvento", codigoEvento);
        pstm.setVariable("filial", filial);
        pstm.setVariable("mensagem", mensagem);
        // Nothing is read back, so callers learn of a failed write only through an exception.
        executeUpdate(pstm);
    }
}
