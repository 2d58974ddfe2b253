/*
 * Action that loads every Estado through its own ControladorGenerico when executed and exposes the
 * list to the view through getEstados.
 */
package generico.controller.actions;

import generico.entidades.Estado;
import generico.negocio.ControladorGenerico;

import java.util.List;

import webcoruripe.controller.actions.SystemAction;
import webcoruripe.negocio.DisableLevel;
import webcoruripe.negocio.DisableSecurity;

@DisableSecurity(DisableLevel.ACTION_PERMISSION)
public class BuscarEstado extends SystemAction {

	/**
	 * Null until execute runs.
	 */
	private List<Estado> estados;
	private ControladorGenerico controlador = new ControladorGenerico(); 
	
	public String execute() throws Exception {
		estados = controlador.buscarEstados();
		// Returns INPUT, so the view mapped to INPUT renders the list.
		return INPUT;
	}

	public List<Estado> getEstados() {
		return estados;
	}
	
}
