/*
 * Declares a single write that records a message for an event code and a branch.
 */
package generico.persistencia;

import generico.entidades.Filial;

import webcoruripe.persistencia.exceptions.PersistenciaException;

public interface NotificacaoDAO {

	void enviarNotificacao(Integer codigoEvento, Filial filial, String mensagem) throws PersistenciaException;
}
