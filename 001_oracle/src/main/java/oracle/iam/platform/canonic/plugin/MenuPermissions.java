package oracle.iam.platform.canonic.plugin;

import oracle.iam.platform.canonic.exception.MenuPermissionsHandlerException;

public interface MenuPermissions {

//Please provide the implementation if you want to show
//all the menu and tabs to the logged in user 
public Object getMenuList() throws MenuPermissionsHandlerException ;
    /**
     * Returns whether the given tab may be shown; providerObj is passed through as given and its
     * type is not fixed here.
     */
    public boolean isTabPermitted(String jspxTabName, int tabNo,
                                  Object providerObj) throws MenuPermissionsHandlerException;
    
}
