/*
 * Holds one level of a chain of contexts: named ContextAware values, user preferences, and a type,
 * subtype and key, linked to a parent and a root. Reads through getValue and getUserPreference
 * fall back level by level to the parent. UpdateContext and getproxyContext turn the chain into
 * Context and ContextValue objects registered in an EclipseLink UnitOfWork, recursing through
 * parents. setproxyContext copies ids from such a Context chain back onto this chain.
 * saveContextToXML writes the chain as nested XML, using the same value element names as the list
 * and map wrappers.
 */
package oracle.iam.platform.context;

import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import oracle.iam.platform.context.dao.Context;
import oracle.iam.platform.context.dao.ContextValue;

import org.eclipse.persistence.sessions.UnitOfWork;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * This class playes the role of creating a context. This class has methods to create context,
 * update context and getting context. Every value in this class will be having a key and a context aware value.
 */
class ContextInfo
{
    /**
     * Values set at this level only; a name here shadows the same name in any parent.
     */
    private HashMap<String, ContextAware> values = new HashMap<String, ContextAware> ();
    private ContextInfo parentContext;
    /**
     * Zero or less means this level has no stored id yet; UpdateContext and getlastsavedctxid both
     * test it this way.
     */
    private long ctxid;
    private ContextInfo rootContext;
    private Map<String, Object> userdetails = new HashMap<String, Object> ();
    private ContextManager.ContextTypes contextType;
    private String contextSubType;
    private String contextKey;
    private Locale resolvedLocale;

    public Locale getResolvedLocale()
    {
        return resolvedLocale;
    }

    public void setResolvedLocale( Locale userlocale )
    {
        this.resolvedLocale = userlocale;
    }

    /**
     * Example: the parent holds "a" and this level does not; getValue("a", false) returns the
     * parent's object, while getValue("a", true) returns null.
     */
    public Object getValue( String name, boolean onlyfromcurrentctx )
    {
        ContextAware retWrapper = values.get( name );

        if( retWrapper != null )
            return retWrapper.getObjectValue();
        if( ( parentContext != null ) && ( !onlyfromcurrentctx ) )
            return parentContext.getValue( name, false );
        return null;
    }

    /*
    Returns an attribute or a preference based on the preference id, looking in the parent context if not found here
     */
    public Object getUserPreference( String preferenceid )
    {
        // A key mapped to null is treated like a missing key, so the parent chain is searched.
        Object retWrapper = userdetails.get( preferenceid );

        if( ( retWrapper == null ) && ( parentContext != null ) )
        {
            return parentContext.getUserPreference( preferenceid );
        }
        return retWrapper;
    }

    /**
     * Set user level attribute or preference in the current context
     *
     * @param name  - id of the attribute or preference or user
     * @param value - value of the attribute
     */
    void setUserPreference( String name, Object value )
    {
        userdetails.put( name, value );
    }

    public ContextInfo getParentContext()
    {
        return parentContext;
    }

    /**
     * Set the parent context
     *
     * @param parentContext - parent context
     */
    public void setParentContext( ContextInfo parentContext )
    {
        this.parentContext = parentContext;
    }

    public ContextInfo getRootContext()
    {
        return rootContext;
    }

    /**
     * Set the root of this context as the param value
     *
     * @param rootContext - root context
     */
    public void setRootContext( ContextInfo rootContext )
    {
        this.rootContext = rootContext;
    }

    /**
     * Set a attribute in the context
     *
     * @param name - name of the attribute
     * @param value - value of the attributes
     * @param allowoverride - determines whether the value can be overriden or not
     * @throws DuplicateContextValueException
     */
    public void setValue( String name, ContextAware value, boolean allowoverride ) throws DuplicateContextValueException
    {
        // Only this level is checked, so a value that shadows a parent's value of the same name is
        // always accepted.
        ContextAware cur = values.get( name );

        if( ( cur != null ) && ( !allowoverride ) )
            throw new DuplicateContextValueException( name, cur.wrap().toString() );
        values.put( name, value );
    }

    public Context UpdateContext( UnitOfWork txn, Context ctxclone )
    {
        // An unsaved level gets a new registered Context holding all its values. Its parent is
        // resolved recursively with the same ctxclone, so a saved parent returns ctxclone and
        // becomes the new context's parent.
        if( ctxid <= 0 )
        {
            Context proxyctxclone = null;
            Context proxyctx = new Context();
            proxyctxclone = ( Context ) txn.registerObject( proxyctx );
            for( String name : values.keySet() )
            {
                ContextAware aware = values.get( name );
                proxyctxclone.add( ( ContextValue ) txn.registerObject( new ContextValue( name, aware ) ) );
            }
            if( parentContext != null )
                proxyctxclone.setParentContext( parentContext.UpdateContext( txn, ctxclone ) );

            proxyctxclone.setContextKey( contextKey );
            // Null is passed through directly because calling toString on a null type would throw.
            if( contextType == null )
                proxyctxclone.setContextType( null );
            else
                proxyctxclone.setContextType( contextType.toString() );
            proxyctxclone.setContextSubType( contextSubType );
            return proxyctxclone;
        }

        // For a saved level, only names not already among the clone's keys are added; names
        // already present keep the value stored in the clone.
        for( String name : values.keySet() )
        {
            if( !ctxclone.getKeys().contains( name ) )
            {
                ContextAware aware = values.get( name );
                ctxclone.add( ( ContextValue ) txn.registerObject( new ContextValue( name, aware ) ) );
            }

        }
        return ctxclone;


    }

    /**
     * Creates a proxy context for this context and its parents within the given unit of work
     * @param uow
     * @return the proxy context
     */
    public Context getproxyContext( UnitOfWork uow )
    {
        // Unlike UpdateContext, ctxid is ignored here: a fresh Context is built for this level and
        // every ancestor, each parent proxy being registered in the same unit of work.
        Context proxyctx = ( Context ) uow.newInstance( Context.class );

        for( String name : values.keySet() )
        {
            ContextAware aware = values.get( name );
            ContextValue value = new ContextValue( name, aware );
            value = ( ContextValue ) uow.registerObject( value );
            proxyctx.add( value );
        }

        if( parentContext != null )
            proxyctx.setParentContext( ( Context ) uow.registerObject( parentContext.getproxyContext( uow ) ) );
        proxyctx.setContextKey( contextKey );
        if( contextType == null )
            proxyctx.setContextType( null );
        else
            proxyctx.setContextType( contextType.toString() );
        proxyctx.setContextSubType( contextSubType );

        return proxyctx;

    }

    /**
     * Set the proxycontext of a context
     * @param proxycontext
     */
    public void setproxyContext( Context proxycontext )
    {
        // Walks both chains in step. Whenever the proxy has a parent, this context must have one
        // too, or getParentContext() returns null and the call throws NullPointerException.
        ctxid = proxycontext.id;
        Context parentctx = proxycontext.getParentContext();
        if( parentctx != null )
            getParentContext().setproxyContext( parentctx );


    }

    public long getctxid()
    {
        return ctxid;
    }

    public long getlastsavedctxid()
    {
        // Example: this level 0, parent 0, grandparent 42 returns 42; if no level has an id above
        // zero the result is 0.
        if( ctxid > 0 )
        {
            return ctxid;
        }
        else
        {
            if( getParentContext() == null )
                return 0;
            return getParentContext().getlastsavedctxid();
        }
    }

    public void setctxid( long ctxid )
    {
        this.ctxid = ctxid;
    }

    public void saveContextToXML( Element elem, Document doc )
    {
        // Each value becomes a context-value element directly under elem.
        for( String name : values.keySet() )
        {
            storeElement( elem, doc, name );
        }

        if( parentContext != null )
        {

            // The parent's values and its own ancestors are written inside this parent-context
            // element, so ancestry shows as nesting. An unsaved parent's id attribute is its
            // ctxid, zero or less.
            Element parent = doc.createElement( "parent-context" );

            parent.setAttribute( "id", ( Long.valueOf( parentContext.getctxid() ) ).toString() );

            if( parentContext.getContextKey() != null )
                parent.setAttribute( "contextKey", parentContext.getContextKey() );
            if( parentContext.getContextType() != null )
                parent.setAttribute( "contextType", parentContext.getContextType().toString() );

            if( parentContext.getContextSubType() != null )
                parent.setAttribute( "contextSubType", parentContext.getContextSubType() );

            parent.setAttribute( "id", ( Long.valueOf( parentContext.getctxid() ) ).toString() );

            elem.appendChild( parent );
            parentContext.saveContextToXML( parent, doc );
        }

    }

    private void storeElement( Element elem, Document doc, String name )
    {
        Element valelem = null;
        Element val = doc.createElement( "context-value" );

        val.setAttribute( "name", name );
        final ContextAware aware = values.get( name );

        // The class name is written so a reader can load the wrapper class and build it from the
        // text or element stored below.
        val.setAttribute( "class", aware.getClass().getName() );

        switch( aware.getType() )
        {

            case STRING:
                valelem = doc.createElement( "string-value" );
                valelem.appendChild( doc.createTextNode( ( String ) aware.wrap() ) );
                break;
            case BLOB:
                valelem = doc.createElement( "binary-value" );
                valelem.appendChild( doc.createTextNode( aware.wrap().toString() ) );
                break;

            // wrap() must return a Document here. Its root is deep-copied with importNode, since a
            // node cannot be appended to a document other than the one that owns it.
            case CLOB:
                valelem = doc.createElement( "large-string-value" );
                Document docmap = ( Document ) aware.wrap();
                Node node = doc.importNode( docmap.getDocumentElement(), true );
                valelem.appendChild( node );
                break;
            case DATE:
                valelem = doc.createElement( "date-value" );
                // wrap() is cast to Timestamp, which holds for ContextAwareDate and
                // ContextAwareTimestamp. Timestamp.toString gives the form that Timestamp.valueOf
                // in their String constructors parses back.
                Timestamp t = ( Timestamp ) aware.wrap();
                valelem.appendChild( doc.createTextNode( t.toString() ) );
                break;
            case INTEGER:
                valelem = doc.createElement( "numeric-value" );
                valelem.appendChild( doc.createTextNode( aware.wrap().toString() ) );
                break;

        }
        elem.appendChild( val );
        if( valelem != null )
            val.appendChild( valelem );
    }

    void setUserDetails( Map userdetails )
    {
        // The same entries are copied into every ancestor too; putAll replaces existing keys at
        // each level.
        this.userdetails.putAll( userdetails );
        if( parentContext != null )
            this.parentContext.setUserDetails( userdetails );
    }

    public ContextManager.ContextTypes getContextType()
    {
        return contextType;
    }

    public void setContextType( ContextManager.ContextTypes contextType )
    {
        this.contextType = contextType;
    }

    public String getContextSubType()
    {
        return contextSubType;
    }

    public void setContextSubType( String contextSubType )
    {
        this.contextSubType = contextSubType;
    }

    public String getContextKey()
    {
        return contextKey;
    }

    public void setContextKey( String contextKey )
    {
        this.contextKey = contextKey;
    }

    public HashMap<String, ContextAware> getAllValuesFromCurrentContext()
    {
        // Returns the live map rather than a copy, so changes made through it change this context.
        return values;
    }

    public void setAllValuesInCurrentContext( HashMap<String, ContextAware> values )
    {
        // The given map is kept by reference, so the caller and this context share it afterwards.
        this.values = values;
    }
}
