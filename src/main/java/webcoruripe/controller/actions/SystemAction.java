package webcoruripe.controller.actions;

import com.opensymphony.xwork2.ActionSupport;

/**
 * Base of the system's Struts actions.
 */
public abstract class SystemAction extends ActionSupport {

    private static final long serialVersionUID = 1L;
}
