/*
 * Forwards each lookup for Usuario, Filial, Empresa, Safra, Cidade, Estado and Pais, plus
 * notification sending, to a single DAO, with no logic of its own. Each instance builds its own
 * database-backed DAO objects when constructed, and those are its only state. Overloads that take
 * a Filial reach the same DAO call as those taking separate empresa and filial numbers; they just
 * read getEmpresa and getCodigo first.
 */
package generico.negocio;

import generico.entidades.Cidade;
import generico.entidades.Empresa;
import generico.entidades.Estado;
import generico.entidades.Filial;
import generico.entidades.Pais;
import generico.entidades.Safra;
import generico.persistencia.CidadeDAO;
import generico.persistencia.EmpresaDAO;
import generico.persistencia.EstadoDAO;
import generico.persistencia.FilialDAO;
import generico.persistencia.NotificacaoDAO;
import generico.persistencia.PaisDAO;
import generico.persistencia.SafraDAO;
import generico.persistencia.bd.BDCidadeDAO;
import generico.persistencia.bd.BDEmpresaDAO;
import generico.persistencia.bd.BDEstadoDAO;
import generico.persistencia.bd.BDFilialDAO;
import generico.persistencia.bd.BDNotificacaoDAO;
import generico.persistencia.bd.BDPaisDAO;
import generico.persistencia.bd.BDSafraDAO;

import java.util.Date;
import java.util.List;

import webcoruripe.entidades.Usuario;
import webcoruripe.persistencia.UsuarioDAO;
import webcoruripe.persistencia.bd.BDUsuarioDAO;
import webcoruripe.persistencia.exceptions.PersistenciaException;

public class ControladorGenerico {

	/**
	 * Every DAO field is bound to its BD implementation at construction and has no setter, so
	 * changing storage means changing these initializers.
	 */
	private FilialDAO filialDAO = new BDFilialDAO();
	
	private SafraDAO safraDAO = new BDSafraDAO();
	
	private CidadeDAO cidadeDAO = new BDCidadeDAO();
	
	private EstadoDAO estadoDAO = new BDEstadoDAO();		
	
	private PaisDAO paisDAO = new BDPaisDAO();
	
	private UsuarioDAO usuarioDAO = new BDUsuarioDAO();
	
	private EmpresaDAO empresaDAO = new BDEmpresaDAO();
	
	private NotificacaoDAO notificacaoDAO = new BDNotificacaoDAO();

    public Usuario buscarUsuario(final int codigoUsuario) throws PersistenciaException {
        return usuarioDAO.findUsuario(codigoUsuario);
    }
	
	public Filial buscarFilialUsuario(final int codigoUsuario) throws PersistenciaException {
		return filialDAO.buscarFilialUsuario(codigoUsuario);
	}
	
	/**
	 * The three filial list lookups for one empresa each map to a separate DAO query; this class
	 * neither filters nor merges their results.
	 */
	public List<Filial> buscarFiliais(final int empresa) throws PersistenciaException {
		return filialDAO.buscarFiliais(empresa);
	}
	
	public List<Filial> buscarFiliaisSemRestricao(final int empresa) throws PersistenciaException {
		return filialDAO.buscarFiliaisSemRestricao(empresa);
	}
	
	public List<Filial> buscarTodasFiliais(final int empresa) throws PersistenciaException {
		return filialDAO.buscarTodasFiliais(empresa);
	}

	/**
	 * User, empresa, application code and action name pass through unchanged, so FilialDAO alone
	 * decides which branches the access check yields.
	 */
	public List<Filial> buscarFiliaisDeAcesso(final Usuario usuario, 
			final Integer empresa, 
			final Integer codigoAplicativo, 
			final String action) throws PersistenciaException {
		return filialDAO.buscarFiliaisDeAcesso(usuario, empresa, codigoAplicativo, action);
	}
	
	/**
	 * Same pass-through as buscarFiliaisDeAcesso, without an empresa argument, answered by
	 * EmpresaDAO.
	 */
	public List<Empresa> buscarEmpresasDeAcesso(final Usuario usuario,
			final Integer codigoAplicativo, 
			final String action) throws PersistenciaException {
		return empresaDAO.buscarEmpresasDeAcesso(usuario, codigoAplicativo, action);
	}
	
	public Empresa buscarEmpresa(final Empresa empresa) throws PersistenciaException {
		return empresaDAO.buscarEmpresa(empresa);
	}
	
	/**
	 * Unpacks the Filial into empresa and codigo; a null filial throws NullPointerException here,
	 * before the DAO is reached.
	 */
	public Safra buscarSafraPeriodoFaturamento(final Filial filial, final Date data) throws PersistenciaException {
		return safraDAO.buscarSafraPeriodoFaturamento(filial.getEmpresa(), filial.getCodigo(), data);
	}
	
	public Safra buscarSafraPeriodoFaturamento(final int empresa, final int filial, final Date data) throws PersistenciaException {
		return safraDAO.buscarSafraPeriodoFaturamento(empresa, filial, data);
	}
	
	/**
	 * Takes no date, unlike buscarSafraPeriodoFaturamento; which period counts as current is
	 * decided in SafraDAO.
	 */
	public Safra buscarSafraCorrentePeriodoFaturamento(final Filial filial) throws PersistenciaException {
		return safraDAO.buscarSafraCorrentePeriodoFaturamento(filial.getEmpresa(), filial.getCodigo());
	}

	public Safra buscarSafraCorrentePeriodoFaturamento(final int empresa, final int filial) throws PersistenciaException {
		return safraDAO.buscarSafraCorrentePeriodoFaturamento(empresa, filial);
	}
	
	public List<Safra> buscarSafras(final int empresa, final int filial) throws PersistenciaException {
		return safraDAO.buscarSafras(empresa, filial);
	}
	
	/**
	 * Same query as buscarSafras(int, int), keyed by the filial's empresa and codigo.
	 */
	public List<Safra> buscarSafras(final Filial filial) throws PersistenciaException {
		return safraDAO.buscarSafras(filial.getEmpresa(), filial.getCodigo());
	}
	
	/**
	 * City lookup needs both the municipality code and the state code.
	 */
	public Cidade buscarCidade(final Integer codigoMunicipio, final String codigoEstado) throws PersistenciaException {
		return cidadeDAO.buscarCidade(codigoMunicipio, codigoEstado);
	}	
	
	public List<Cidade> buscarCidades() throws PersistenciaException {
		return cidadeDAO.buscarCidades();
	}	
	
	public List<Cidade> buscarCidades(final String codigoEstado) throws PersistenciaException {
		return cidadeDAO.buscarCidades(codigoEstado);
	}	

	/**
	 * Passes a Cidade as the search argument; how its fields narrow the result is decided in
	 * CidadeDAO.
	 */
	public List<Cidade> buscarCidades(final Cidade cidade) throws PersistenciaException {
		return cidadeDAO.buscarCidades(cidade);
	}	
	
	/**
	 * Overloaded on String state code versus Integer IBGE code; the argument type alone picks the
	 * DAO query, so passing a bare null literal needs a cast.
	 */
	public Estado buscarEstado(final String codigoEstado) throws PersistenciaException {
		return estadoDAO.buscarEstado(codigoEstado);
	}
	
	public Estado buscarEstado(final Integer codigoIBGE) throws PersistenciaException {
		return estadoDAO.buscarEstado(codigoIBGE);
	}
	
	public List<Estado> buscarEstados() throws PersistenciaException {
		return estadoDAO.buscarEstados();
	}	
	
	public Pais buscarPais(int codigo) throws PersistenciaException {
		return paisDAO.buscarPais(codigo);
	}	
	
	public List<Pais> buscarPaises() throws PersistenciaException {
		return paisDAO.buscarPaises();
	}
	
	public Filial buscarFilial(final int empresa, final int filial) throws PersistenciaException {
		return filialDAO.buscarFilial(empresa, filial);
	}
	
	/**
	 * A Filial carrying only its empresa and codigo is enough to look up the full record.
	 */
	public Filial buscarFilial(final Filial filial) throws PersistenciaException {
		return filialDAO.buscarFilial(filial.getEmpresa(), filial.getCodigo());
	}	
	
	/**
	 * buscarEmpresas and buscarTodasEmpresas map to separate DAO queries; any difference in which
	 * companies they return lives there.
	 */
	public List<Empresa> buscarEmpresas() throws PersistenciaException {
		return empresaDAO.buscarEmpresas();
	}	
	
	public List<Empresa> buscarTodasEmpresas() throws PersistenciaException {
		return empresaDAO.buscarTodasEmpresas();
	}
	
	/**
	 * The event code, filial and message are handed to notificacaoDAO as given.
	 */
	public void enviarNotificacao(final Integer codigoEvento, final Filial filial, String mensagem) throws PersistenciaException {
		notificacaoDAO.enviarNotificacao(codigoEvento, filial, mensagem);
	}
    
    /**
     * Declares no PersistenciaException, unlike the other methods, so any failure from the DAO
     * here must surface unchecked.
     */
    public List<Filial> buscarFilialsEmissorasNFe() {
    	return filialDAO.buscarFiliaisEmissorasNFe();
    }
	
}
