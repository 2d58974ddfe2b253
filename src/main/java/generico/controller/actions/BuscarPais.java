/*
 * Action that loads every Pais through its own ControladorGenerico when executed and exposes the
 * list to the view through getPaises.
 */
package generico.controller.actions;

import generico.entidades.Pais;
import generico.negocio.ControladorGenerico;

import java.util.List;

import webcoruripe.controller.actions.SystemAction;
import webcoruripe.negocio.DisableLevel;
import webcoruripe.negocio.DisableSecurity;

@DisableSecurity(DisableLevel.ACTION_PERMISSION)
public class BuscarPais extends SystemAction {

	/**
	 * Null until execute runs.
	 */
	private List<Pais> paises;
	private ControladorGenerico controlador = new ControladorGenerico(); 
	
	public String execute() throws Exception {
		paises = controlador.buscarPaises();
		// Returns INPUT, so the view mapped to INPUT renders the list.
		return INPUT;
	}

	public List<Pais> getPaises() {
		return paises;
	}
	
}
