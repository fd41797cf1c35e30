/*
 * Builds the pluggable parts of the SoD integration layer by reflection. Each class name comes
 * from a ServiceComponent entry, from a config key in SILConfigXMLRegistry, or straight from the
 * caller. The class is loaded through this class's loader and created through its no-argument
 * constructor, and five of the eight getters then set it up by calling a public initialize method
 * found by exact parameter types. A shared factory is built on the first getInstance call and
 * reused until destroyInstance clears it. When caching is on, the constructor first builds a
 * CacheReference and picks one category, and the four service getters read and store their objects
 * there under a per-kind prefix plus the component name. Checked reflection failures are logged
 * and rethrown as SILInfrastructureException.
 */
package oracle.iam.grc.sod;

import com.selmedor.util.logging.Logger;
import com.selmedor.xl.util.logging.LoggerMessages;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Locale;

import oracle.iam.grc.sod.exception.SILInfrastructureException;
import oracle.iam.grc.sod.infrastructure.CacheReference;
import oracle.iam.grc.sod.infrastructure.CryptoOperations;
import oracle.iam.grc.sod.infrastructure.DatabaseOperations;
import oracle.iam.grc.sod.infrastructure.LoggingHelper;
import oracle.iam.grc.sod.scomp.intf.CallBackIdMOper;
import oracle.iam.grc.sod.scomp.intf.IdMvsSoDDataTransformationOper;
import oracle.iam.grc.sod.scomp.intf.SoDAnalysisExecutionOper;
import oracle.iam.grc.sod.scomp.intf.SoDDataValidationOper;
import oracle.iam.grc.sod.vo.SILContext;
import oracle.iam.grc.sod.vo.ServiceComponent;
import oracle.iam.grc.sod.vo.SystemContext;
import oracle.iam.grc.sod.xmloperation.SILConfigXMLRegistry;

/**
 * Final, so it cannot be subclassed; the constructor is public, so getInstance is not the only way
 * to get a factory, and one built directly does not become the shared instance.
 */
public final class SoDObjectFactory {
    /**
     * Shared factory set by getInstance and cleared by destroyInstance; null means the next
     * getInstance call builds a new one from the registry it is given.
     */
    private static SoDObjectFactory instance = null;
    /**
     * Read in the constructor for the caching switch and cache class, and handed to the initialize
     * call of each transformation, analysis and callback object.
     */
    private SILConfigXMLRegistry configRegistry;
    /**
     * Defaults to true and turns off only when Infrastructure.CachingEnabled is exactly "FALSE"; a
     * missing key or "false" keeps caching on. When false, cacheOperImpl and cacheCategory stay
     * null and every service getter builds a fresh object on each call.
     */
    private boolean cacheEnabled = true;
    /**
     * Cache object built in the constructor with a null context and used by the four service
     * getters for every lookup and insert.
     */
    private CacheReference cacheOperImpl;
    /**
     * Category holding every service object; either the name mapped for SIL.SERVICECOMP or the
     * category the cache implementation picks for that module.
     */
    private String cacheCategory;
    /**
     * Static, so getInstance and destroyInstance can log before any factory exists.
     */
    private static Logger logger = Logger.getLogger("Xellerate.JavaClient");

    /**
     * Stores the registry, reads the caching switch and, when caching is on, builds and prepares
     * the cache before any getter can use it; a failure there escapes the constructor, so no
     * half-built factory is handed out.
     */
    public SoDObjectFactory(SILConfigXMLRegistry _configRegistry)
        throws SILInfrastructureException {
        // Entry and exit debug lines use LoggerMessages keys with the method path as argument; the
        // exit line is written only when no exception escapes, in this and every other method.
        logger.debug(LoggerMessages.getMessage("EnteredMethodDebug",
                        new Object[] { "SoDObjectFactory/SoDObjectFactory" }));

        this.configRegistry = _configRegistry;

        if ("FALSE".equals(this.configRegistry.getConfigValue("Infrastructure.CachingEnabled"))) {
            this.cacheEnabled = false;
        }

        if (this.cacheEnabled) {
            try {
                // The class name comes from Infrastructure.CachingImpl and the context given to
                // its initialize is null; getCacheReferenceImpl returns a new object without
                // storing it, so this assignment is what sets the field.
                this.cacheOperImpl = getCacheReferenceImpl(this.configRegistry.getConfigValue("Infrastructure.CachingImpl"),
                                null);
                // Looks up the category name mapped to the SIL.SERVICECOMP module; the cast
                // expects the mapped value to be a String.
                this.cacheCategory = (String) SodFrameworkConstants.CACHE_CATEGORY_MODULE_NAME_MAPPING.get("SIL.SERVICECOMP");

                // If the cache can add categories, the mapped name is registered and used;
                // otherwise the cache chooses a category for SIL.SERVICECOMP and that choice
                // replaces the mapped name, so later lookups and inserts use whatever the cache
                // returned.
                if (this.cacheOperImpl.isNewCategoryAdditionSupported())
                    this.cacheOperImpl.addCacheCategory(this.cacheCategory);
                else
                    this.cacheCategory = this.cacheOperImpl.getAppropriateCacheCategory("SIL.SERVICECOMP");
            } catch (SILInfrastructureException e) {
                // Each handler logs the message with the stack trace and throws a new
                // SILInfrastructureException whose cause is the original, so even a
                // SILInfrastructureException from the cache is wrapped once more here rather than
                // passed through.
                logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                                new Object[] { "SoDObjectFactory/SoDObjectFactory", e.getMessage() }),
                                e);

                throw new SILInfrastructureException(e.getMessage(), e);
            } catch (SecurityException e) {
                // SecurityException and IllegalArgumentException are unchecked; catching them
                // turns them into the checked exception the constructor declares.
                logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                                new Object[] { "SoDObjectFactory/SoDObjectFactory", e.getMessage() }),
                                e);

                throw new SILInfrastructureException(e.getMessage(), e);
            } catch (IllegalArgumentException e) {
                logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                                new Object[] { "SoDObjectFactory/SoDObjectFactory", e.getMessage() }),
                                e);

                throw new SILInfrastructureException(e.getMessage(), e);
            }
        }

        logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
                        new Object[] { "SoDObjectFactory/SoDObjectFactory" }));
    }

    /**
     * Returns the shared factory, building it on the first call; the registry argument is used
     * only then, so later calls get the factory tied to the first registry even if they pass a
     * different one.
     */
    public static SoDObjectFactory getInstance(SILConfigXMLRegistry configRegistry)
        throws SILInfrastructureException {
        logger.debug(LoggerMessages.getMessage("EnteredMethodDebug",
                        new Object[] { "SoDObjectFactory/getInstance" }));

        // The outer null test lets calls after the first skip the lock; the inner test under the
        // class lock makes a thread that waited for the lock reuse the factory another thread just
        // built instead of building its own.
        if (instance == null) {
            synchronized (SoDObjectFactory.class) {
                if (instance == null) {
                    try {
                        // If construction throws, instance stays null, so a later call tries again
                        // from scratch.
                        instance = new SoDObjectFactory(configRegistry);
                    } catch (SILInfrastructureException e) {
                        // Logs only the message text and then rethrows the same exception object
                        // unchanged.
                        logger.error("Intialization failure SoDObjectFactory " +
                            e.getMessage());

                        throw e;
                    }
                }
            }
        }

        logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
                        new Object[] { "SoDObjectFactory/getInstance" }));

        return instance;
    }

    /**
     * Returns the transformation object for the component: the cached one when caching is on and
     * an entry exists, otherwise a new instance initialized with the component, the factory's
     * registry and a null Locale.
     */
    public IdMvsSoDDataTransformationOper getDataTransformationService(ServiceComponent dTransfSComp)
        throws SILInfrastructureException {
        logger.debug(LoggerMessages.getMessage("EnteredMethodDebug",
                        new Object[] { "SoDObjectFactory/getDataTransformationService" }));

        IdMvsSoDDataTransformationOper dataTransfmImpl = null;

        try {
            // The key is the prefix plus the component name, e.g. a component named Demo gives
            // "SIL-IdMvsSoDDataTransformationOperDemo". A hit skips loading and initialize, so the
            // object keeps the setup from when it was first built, matched only by name.
            if (this.cacheEnabled) {
                dataTransfmImpl = (IdMvsSoDDataTransformationOper) this.cacheOperImpl.getObjectFromCache("SIL-IdMvsSoDDataTransformationOper" +
                                dTransfSComp.getName(), this.cacheCategory);
            }

            if (dataTransfmImpl == null) {
                // Passing true runs the class's static initializers on load, and this class's
                // loader is used, so the implementation class must be visible to it.
                Class dataTransfmImplClass = Class.forName(dTransfSComp.getSCompImplClassName(),
                                true, getClass().getClassLoader());
                // newInstance needs an accessible no-argument constructor; an abstract class or
                // interface gives InstantiationException and an inaccessible constructor
                // IllegalAccessException, both caught below. An exception thrown inside the
                // constructor itself is not among the caught types.
                dataTransfmImpl = (IdMvsSoDDataTransformationOper) dataTransfmImplClass.newInstance();

                // getMethod finds only a public initialize, declared or inherited, whose
                // parameters are exactly ServiceComponent, SILConfigXMLRegistry and Locale in that
                // order; any other signature ends in NoSuchMethodException.
                Class[] moMethodParmTypes = {
                    oracle.iam.grc.sod.vo.ServiceComponent.class,
                    SILConfigXMLRegistry.class, Locale.class
                };

                // The Locale slot is always null here.
                Object[] moMethodParams = { dTransfSComp, this.configRegistry, null };
                Method m = dataTransfmImpl.getClass().getMethod("initialize",
                                moMethodParmTypes);
                // Anything initialize throws arrives wrapped in InvocationTargetException; then
                // nothing is cached, so the next call builds and initializes again.
                m.invoke(dataTransfmImpl, moMethodParams);

                // Stored only after initialize returned, so this method never caches an object
                // whose setup failed.
                if (this.cacheEnabled)
                    this.cacheOperImpl.insertObjectIntoCache("SIL-IdMvsSoDDataTransformationOper" +
                        dTransfSComp.getName(), dataTransfmImpl,
                        this.cacheCategory);
            }
        } catch (SecurityException e) {
            // Every handler in this method logs two lines, a fixed failure note and then the
            // exception message with its stack trace, and throws a SILInfrastructureException
            // carrying the original as cause.
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                "Failure in getDataTransformationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                "Failure in getDataTransformationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                "Failure in getDataTransformationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                e.getMessage()
                            }), e);

            // Reached when the component names a class this class's loader cannot find.
            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (InstantiationException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                "Failure in getDataTransformationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                "Failure in getDataTransformationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                e.getMessage()
                            }), e);

            // Raised when the constructor or initialize is not accessible, for example a public
            // method in a non-public class.
            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (NoSuchMethodException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                "Failure in getDataTransformationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                e.getMessage()
                            }), e);

            // Raised when the class has no public initialize with exactly the three parameter
            // types above; the object just created is dropped and not cached.
            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (InvocationTargetException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                "Failure in getDataTransformationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                e.getMessage()
                            }), e);

            // The wrapped message is the InvocationTargetException's own message, not that of the
            // failure inside initialize; that failure is reached through getCause of the wrapped
            // exception's cause.
            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (SILInfrastructureException e) {
            // A SILInfrastructureException from the cache lookup or insert is logged and rethrown
            // as it is, not wrapped.
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                "Failure in getDataTransformationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDataTransformationService",
                                e.getMessage()
                            }), e);

            throw e;
        }

        logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
                        new Object[] { "SoDObjectFactory/getDataTransformationService" }));

        // Non-null on normal return, since either a cache hit or newInstance supplied it.
        return dataTransfmImpl;
    }

    /**
     * Same lookup and build steps as getDataTransformationService, with its own key prefix and no
     * initialize step: the object is used as its no-argument constructor leaves it, and the
     * component serves only for its class name and cache key.
     */
    public SoDDataValidationOper getValidationService(ServiceComponent validationSComp)
        throws SILInfrastructureException {
        logger.debug(LoggerMessages.getMessage("EnteredMethodDebug",
                        new Object[] { "SoDObjectFactory/getValidationService" }));

        SoDDataValidationOper dataValidationImpl = null;

        try {
            if (this.cacheEnabled) {
                // A component named V is keyed "SIL-SoDDataValidationOperV"; because the prefixes
                // differ, a transformation and a validation component with the same name do not
                // collide in the shared category.
                dataValidationImpl = (SoDDataValidationOper) this.cacheOperImpl.getObjectFromCache("SIL-SoDDataValidationOper" +
                                validationSComp.getName(), this.cacheCategory);
            }

            if (dataValidationImpl == null) {
                Class dataValidationImplClass = Class.forName(validationSComp.getSCompImplClassName(),
                                true, getClass().getClassLoader());
                // A class that does not implement SoDDataValidationOper fails this cast with
                // ClassCastException, which none of the handlers below catch, so it reaches the
                // caller unwrapped; the same holds for the casts in the other getters.
                dataValidationImpl = (SoDDataValidationOper) dataValidationImplClass.newInstance();

                // Cached right after creation, as there is no setup step that could fail first.
                if (this.cacheEnabled)
                    this.cacheOperImpl.insertObjectIntoCache("SIL-SoDDataValidationOper" +
                        validationSComp.getName(), dataValidationImpl,
                        this.cacheCategory);
            }
        } catch (SecurityException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getValidationService",
                                "Failure in getValidationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getValidationService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getValidationService",
                                "Failure in getDataTransformationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getValidationService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getValidationService",
                                "Failure in getValidationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getValidationService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (InstantiationException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getValidationService",
                                "Failure in getValidationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getValidationService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getValidationService",
                                "Failure in getValidationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getValidationService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (SILInfrastructureException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getValidationService",
                                "Failure in getValidationService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getValidationService",
                                e.getMessage()
                            }), e);

            throw e;
        }

        logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
                        new Object[] { "SoDObjectFactory/getValidationService" }));

        return dataValidationImpl;
    }

    /**
     * Returns the analysis object chosen by the SoD engine's system type, whose analysis component
     * gives both the class name and the cache key suffix. A new object is initialized with the two
     * system contexts, the IdM callback, the factory's registry, a null Locale and the SIL
     * context.
     */
    public SoDAnalysisExecutionOper getSoDAnalysisService(SystemContext idmSysContext,
        SystemContext sodEngContext, SILContext silContext)
        throws SILInfrastructureException {
        logger.debug(LoggerMessages.getMessage("EnteredMethodDebug",
                        new Object[] { "SoDObjectFactory/getSoDAnalysisService" }));

        SoDAnalysisExecutionOper sodAnalysisImpl = null;

        try {
            // Fetched before the cache lookup, so the callback is resolved, and built if not yet
            // cached, on every call, even when the analysis object then comes from the cache. It
            // is null when the IdM system type has no callback component, and that null is passed
            // on to initialize.
            CallBackIdMOper callBackIdM = getIdMCallbackService(idmSysContext);

            if (this.cacheEnabled) {
                // The key uses only the analysis component name, e.g.
                // "SIL-SoDAnalysisExecutionOper" plus "A" for a component named A; the contexts
                // are not part of it, so a cached object keeps the contexts of the call that first
                // built it.
                sodAnalysisImpl = (SoDAnalysisExecutionOper) this.cacheOperImpl.getObjectFromCache("SIL-SoDAnalysisExecutionOper" +
                                sodEngContext.getSystemType()
                                .getSoDAnalysisSComp().getName(),
                                this.cacheCategory);
            }

            if (sodAnalysisImpl == null) {
                Class sodAnalysisImplClass = Class.forName(sodEngContext.getSystemType()
                                .getSoDAnalysisSComp().getSCompImplClassName(),
                                true, getClass().getClassLoader());
                sodAnalysisImpl = (SoDAnalysisExecutionOper) sodAnalysisImplClass.newInstance();

                // The six types must match initialize exactly and in this order; the two
                // SystemContext slots are told apart only by position, IdM first and SoD engine
                // second.
                Class[] moMethodParmTypes = {
                    SystemContext.class, SystemContext.class,
                    CallBackIdMOper.class, SILConfigXMLRegistry.class,
                    Locale.class, SILContext.class
                };

                // Order mirrors the type array: IdM context, engine context, callback, registry,
                // null Locale, SIL context.
                Object[] moMethodParams = {
                    idmSysContext, sodEngContext, callBackIdM,
                    this.configRegistry, null, silContext
                };

                Method m = sodAnalysisImpl.getClass().getMethod("initialize",
                                moMethodParmTypes);
                m.invoke(sodAnalysisImpl, moMethodParams);

                if (this.cacheEnabled)
                    this.cacheOperImpl.insertObjectIntoCache("SIL-SoDAnalysisExecutionOper" +
                        sodEngContext.getSystemType().getSoDAnalysisSComp()
                        .getName(), sodAnalysisImpl, this.cacheCategory);
            }
        } catch (SecurityException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                "Failure in getSoDAnalysisService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                e.getMessage()
                            }), e);

            // Unlike the other getters, messages here append ": " and the cause; with message "x"
            // and no cause the text becomes "x: null".
            throw new SILInfrastructureException(e.getMessage() + ": " +
                e.getCause(), e);
        } catch (IllegalArgumentException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                "Failure in getSoDAnalysisService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage() + ": " +
                e.getCause(), e);
        } catch (ClassNotFoundException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                "Failure in getSoDAnalysisService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                e.getMessage()
                            }), e);

            // Reached when the engine's system type names an analysis class this class's loader
            // cannot find.
            throw new SILInfrastructureException(e.getMessage() + ": " +
                e.getCause(), e);
        } catch (InstantiationException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                "Failure in getSoDAnalysisService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage() + ": " +
                e.getCause(), e);
        } catch (IllegalAccessException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                "Failure in getSoDAnalysisService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage() + ": " +
                e.getCause(), e);
        } catch (NoSuchMethodException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                "Failure in getSoDAnalysisService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage() + ": " +
                e.getCause(), e);
        } catch (InvocationTargetException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                "Failure in getSoDAnalysisService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                "InvocationTargetException : " + e.getMessage() +
                                " : " + e.getCause()
                            }), e);

            // A failure inside initialize is reported as a failed connection to the SoD engine,
            // with the real exception, the cause of the InvocationTargetException, written into
            // the message so callers see the reason without unwrapping.
            throw new SILInfrastructureException("Error connecting to SoD Engine : " +
                e.getCause(), e);
        } catch (SILInfrastructureException e) {
            // Covers failures from the cache and from getIdMCallbackService; the latter were
            // already logged there, so they appear in the log twice before being rethrown
            // unchanged.
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                "Failure in getSoDAnalysisService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getSoDAnalysisService",
                                e.getMessage()
                            }), e);

            throw e;
        }

        logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
                        new Object[] { "SoDObjectFactory/getSoDAnalysisService" }));

        return sodAnalysisImpl;
    }

    /**
     * Returns the callback object for the IdM system type, or null when that type has no callback
     * component; getSoDAnalysisService passes that null on as it is.
     */
    public CallBackIdMOper getIdMCallbackService(SystemContext idmSysContext)
        throws SILInfrastructureException {
        logger.debug(LoggerMessages.getMessage("EnteredMethodDebug",
                        new Object[] { "SoDObjectFactory/getIdMCallbackService" }));

        CallBackIdMOper callBackIdMImpl = null;

        try {
            // Only the callback component is tested for null; idmSysContext and its system type
            // are expected to be present.
            ServiceComponent callbackIdM = idmSysContext.getSystemType()
                            .getCallbackIdMSComp();

            if (callbackIdM != null) {
                if (this.cacheEnabled) {
                    // Keyed "SIL-CallBackIdMOper" plus the component name, so every IdM context
                    // whose system type names the same callback component shares one object,
                    // initialized with the context of the call that built it.
                    callBackIdMImpl = (CallBackIdMOper) this.cacheOperImpl.getObjectFromCache("SIL-CallBackIdMOper" +
                                    callbackIdM.getName(), this.cacheCategory);
                }

                if (callBackIdMImpl == null) {
                    Class idmSysImplClass = Class.forName(idmSysContext.getSystemType()
                                    .getCallbackIdMSComp()
                                    .getSCompImplClassName(), true,
                                    getClass().getClassLoader());
                    callBackIdMImpl = (CallBackIdMOper) idmSysImplClass.newInstance();

                    // initialize here takes the IdM SystemContext and the registry, in that order,
                    // with no Locale.
                    Class[] moMethodParmTypes = {
                        SystemContext.class, SILConfigXMLRegistry.class
                    };

                    Object[] moMethodParams = {
                        idmSysContext, this.configRegistry
                    };

                    Method m = callBackIdMImpl.getClass().getMethod("initialize",
                                    moMethodParmTypes);
                    // If initialize throws, nothing is cached and the failure surfaces as a
                    // wrapped SILInfrastructureException below.
                    m.invoke(callBackIdMImpl, moMethodParams);

                    if (this.cacheEnabled)
                        this.cacheOperImpl.insertObjectIntoCache("SIL-CallBackIdMOper" +
                            callbackIdM.getName(), callBackIdMImpl,
                            this.cacheCategory);
                }
            }
        } catch (SecurityException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                "Failure in getIdMCallbackService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                "Failure in getIdMCallbackService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                "Failure in getIdMCallbackService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (InstantiationException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                "Failure in getIdMCallbackService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                "Failure in getIdMCallbackService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (NoSuchMethodException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                "Failure in getIdMCallbackService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (InvocationTargetException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                "Failure in getIdMCallbackService "
                            }));

            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (SILInfrastructureException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                "Failure in getIdMCallbackService "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getIdMCallbackService",
                                e.getMessage()
                            }), e);

            throw e;
        }

        logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
                        new Object[] { "SoDObjectFactory/getIdMCallbackService" }));

        // Null on normal return only when the system type has no callback component.
        return callBackIdMImpl;
    }

    /**
     * Builds a new CryptoOperations from the given class name on each call, with no cache and no
     * initialize, so the object starts as its no-argument constructor leaves it. Only the three
     * checked exceptions are caught and wrapped here.
     */
    public CryptoOperations getCryptoOperationsImpl(String classname)
        throws SILInfrastructureException {
        logger.debug(LoggerMessages.getMessage("EnteredMethodDebug",
                        new Object[] { "SoDObjectFactory/getCryptoOperationsImpl" }));

        CryptoOperations cryptoOperImpl = null;

        try {
            Class cryptoOperImplClass = Class.forName(classname, true,
                            getClass().getClassLoader());
            cryptoOperImpl = (CryptoOperations) cryptoOperImplClass.newInstance();
        } catch (ClassNotFoundException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCryptoOperationsImpl",
                                "Failure in getCryptoOperationsImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCryptoOperationsImpl",
                                e.getMessage()
                            }), e);

            // A class name that cannot be loaded ends here; the name comes straight from the
            // caller, not from a registry key.
            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (InstantiationException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCryptoOperationsImpl",
                                "Failure in getCryptoOperationsImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCryptoOperationsImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCryptoOperationsImpl",
                                "Failure in getCryptoOperationsImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCryptoOperationsImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        }

        logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
                        new Object[] { "SoDObjectFactory/getCryptoOperationsImpl" }));

        return cryptoOperImpl;
    }

    /**
     * Same steps as getCryptoOperationsImpl, a fresh uncached instance per call with no
     * initialize, but SecurityException and IllegalArgumentException are also caught and wrapped.
     */
    public DatabaseOperations getDatabaseOperationsImpl(String classname)
        throws SILInfrastructureException {
        logger.debug(LoggerMessages.getMessage("EnteredMethodDebug",
                        new Object[] { "SoDObjectFactory/getDatabaseOperationsImpl" }));

        DatabaseOperations dbOperImpl = null;

        try {
            Class dbOperImplClass = Class.forName(classname, true,
                            getClass().getClassLoader());
            // Any setup the DatabaseOperations object needs is left to the caller, since no
            // initialize is invoked here.
            dbOperImpl = (DatabaseOperations) dbOperImplClass.newInstance();
        } catch (SecurityException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDatabaseOperationsImpl",
                                "Failure in getDatabaseOperationsImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDatabaseOperationsImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDatabaseOperationsImpl",
                                "Failure in getDatabaseOperationsImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDatabaseOperationsImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (ClassNotFoundException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDatabaseOperationsImpl",
                                "Failure in getDatabaseOperationsImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDatabaseOperationsImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (InstantiationException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDatabaseOperationsImpl",
                                "Failure in getDatabaseOperationsImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDatabaseOperationsImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDatabaseOperationsImpl",
                                "Failure in getDatabaseOperationsImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getDatabaseOperationsImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        }

        logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
                        new Object[] { "SoDObjectFactory/getDatabaseOperationsImpl" }));

        return dbOperImpl;
    }

    /**
     * Reads the registry passed in, not the one held by the factory. Nothing is cached, so each
     * call builds and initializes a new helper for moduleName; with logging off it answers null.
     */
    public LoggingHelper getLoggingHelperImpl(SILConfigXMLRegistry configRegistry,
        String moduleName) throws SILInfrastructureException {
        logger.debug(LoggerMessages.getMessage("EnteredMethodDebug",
                        new Object[] { "SoDObjectFactory/getLoggingHelperImpl" }));

        LoggingHelper loggerOperImpl = null;

        try {
            String classname = null;

            // Only the exact string "FALSE" turns logging off, and then there is no helper, as
            // RegistrationQueryEngine keeps no cache when caching is off. Any other value,
            // including null, uses the configured LoggingImpl.
            if ("FALSE".equals(configRegistry.getConfigValue("Infrastructure.LoggingEnabled"))) {
                // Returns before the exit debug line, so a call with logging off logs only the
                // entry line.
                return null;
            } else {
                classname = configRegistry.getConfigValue("Infrastructure.LoggingImpl");
            }

            Class loggerOperImplClass = Class.forName(classname, true,
                            getClass().getClassLoader());
            loggerOperImpl = (LoggingHelper) loggerOperImplClass.newInstance();

            // initialize must be public and take exactly one String, which receives the module
            // name.
            Class[] moMethodParmTypes = { String.class };
            Object[] moMethodParams = { moduleName };
            Method m = loggerOperImpl.getClass().getMethod("initialize",
                            moMethodParmTypes);
            // A failure inside the helper's initialize comes back as a SILInfrastructureException
            // wrapping the InvocationTargetException, and no helper is returned.
            m.invoke(loggerOperImpl, moMethodParams);
        } catch (ClassNotFoundException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                "Failure in getLoggingHelperImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                e.getMessage()
                            }), e);

            // Reached when Infrastructure.LoggingImpl names a class this class's loader cannot
            // find.
            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (InstantiationException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                "Failure in getLoggingHelperImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                "Failure in getLoggingHelperImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (SecurityException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                "Failure in getLoggingHelperImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                "Failure in getLoggingHelperImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (NoSuchMethodException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                "Failure in getLoggingHelperImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (InvocationTargetException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                "Failure in getLoggingHelperImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getLoggingHelperImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        }

        logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
                        new Object[] { "SoDObjectFactory/getLoggingHelperImpl" }));

        return loggerOperImpl;
    }

    /**
     * Loads and constructs the named cache class and calls its public initialize(Object) with
     * context, which the constructor passes as null. The local variable shadows the field of the
     * same name, so this method does not change the factory's own cache; each call returns a new
     * object.
     */
    public CacheReference getCacheReferenceImpl(String classname,
        Object context) throws SILInfrastructureException {
        logger.debug(LoggerMessages.getMessage("EnteredMethodDebug",
                        new Object[] { "SoDObjectFactory/getCacheReferenceImpl" }));

        CacheReference cacheOperImpl = null;

        try {
            Class cacheOperImplClass = Class.forName(classname, true,
                            getClass().getClassLoader());
            cacheOperImpl = (CacheReference) cacheOperImplClass.newInstance();

            // getMethod looks for initialize declared with exactly one Object parameter; an
            // overload taking a narrower type is not found and ends in NoSuchMethodException.
            Class[] moMethodParmTypes = { Object.class };
            Object[] moMethodParams = { context };
            Method m = cacheOperImpl.getClass().getMethod("initialize",
                            moMethodParmTypes);
            m.invoke(cacheOperImpl, moMethodParams);
        } catch (ClassNotFoundException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                "Failure in getCacheReferenceImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (InstantiationException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                "Failure in getCacheReferenceImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (IllegalAccessException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                "Failure in getCacheReferenceImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (SecurityException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                "Failure in getCacheReferenceImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (IllegalArgumentException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                "Failure in getCacheReferenceImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (NoSuchMethodException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                "Failure in getCacheReferenceImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                e.getMessage()
                            }), e);

            throw new SILInfrastructureException(e.getMessage(), e);
        } catch (InvocationTargetException e) {
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                "Failure in getCacheReferenceImpl "
                            }));
            logger.error(LoggerMessages.getMessage("ErrorMethodDebug",
                            new Object[] {
                                "SoDObjectFactory/getCacheReferenceImpl",
                                e.getMessage()
                            }), e);

            // When called from the constructor, this wrapped failure is logged there again and
            // wrapped a second time.
            throw new SILInfrastructureException(e.getMessage(), e);
        }

        logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
                        new Object[] { "SoDObjectFactory/getCacheReferenceImpl" }));

        return cacheOperImpl;
    }

    /**
     * Clears the shared reference so the next getInstance builds a new factory, which rereads the
     * caching settings from whatever registry that call passes. Objects already handed out and the
     * old factory's cache object are left as they are.
     */
    public static void destroyInstance() {
        logger.debug(LoggerMessages.getMessage("EnteredMethodDebug",
                        new Object[] { "SoDObjectFactory/destroyInstance" }));

        instance = null;

        logger.debug(LoggerMessages.getMessage("LeftMethodDebug",
                        new Object[] { "SoDObjectFactory/destroyInstance" }));
    }
}
