/*
 * Keeps an in-memory index of plugins read from zip files and unpacked folders found directly in a
 * set of folders, and serves lookups, new plugin objects and META-INF documents from it.
 * Construction reads the folders once through load(). The configured constructor can then start a
 * watcher that calls load() again whenever a folder changes. Each load() replaces the whole index
 * and drops the cached class loaders, so later instances come from loaders built against the newly
 * read distributions. Lookups filter the current index with find() and, where one plugin is
 * wanted, keep the highest version with latest().
 */
package oracle.iam.platform.pluginframework;

import java.io.File;
import java.io.IOException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Level;

import javax.xml.parsers.DocumentBuilderFactory;

import oracle.iam.platform.Platform;
import oracle.iam.platform.config.PluginStoreConfig;
import oracle.iam.platform.pluginframework.resources.LRB;

import org.w3c.dom.Document;

/**
 * Plugin store in folders: the folders registered in the plugin store configuration hold plugin
 * distributions, as zip files or as unzipped folders (plugin.xml, lib/, META-INF/). When reloading
 * is enabled, the folders are watched and read again when they change.
 */
public class FileStore implements PluginStore {

	private static final String LIB = "lib";
	private static final String META_INF = "META-INF";

	private final List<File> folders = new ArrayList<File>();

	/** The plugins read, each with the distribution it comes from. */
	private volatile Map<Plugin, File> plugins = new LinkedHashMap<Plugin, File>();

	/** Class loaders of the distributions, so that a class is defined once. */
	private final Map<File, ClassLoader> classLoaders = new LinkedHashMap<File, ClassLoader>();

	/**
	 * A store over the folders of the plugin store configuration.
	 */
	public FileStore() throws IOException {
		// Folders come only from the configuration. If it has no store section or no registered
		// folders, the store stays empty but is still built.
		PluginStoreConfig config = Platform.getConfiguration().getPluginConfig().getStoreConfig();
		if (config != null && config.getRegisteredDirs() != null) {
			for (Object dir : config.getRegisteredDirs()) {
				folders.add(new File(String.valueOf(dir)));
			}
		}
		// The first read is done here, synchronously, before any watcher starts, so lookups work
		// as soon as the constructor returns.
		load();
		if (config != null && config.isReloadingEnabled()) {
			watch(config.getReloadingInterval());
		}
	}

	/**
	 * A store over the given folders, read once.
	 */
	public FileStore(List<File> folders) throws IOException {
		// This constructor never starts a watcher, so plugins added to these folders later are not
		// seen.
		this.folders.addAll(folders);
		load();
	}

	/**
	 * Reads the plugins of all distributions of the folders; a distribution that cannot be read is
	 * left out.
	 */
	private void load() throws IOException {
		// The new index is built in a local map and published in one assignment at the end.
		// Readers iterating the volatile field see either the old complete map or the new one,
		// never a half-filled one.
		Map<Plugin, File> read = new LinkedHashMap<Plugin, File>();
		PluginReader reader = new PluginReader();
		for (File folder : folders) {
			File[] files = folder.listFiles();
			// listFiles() returns null when the path is missing, is not a folder or cannot be
			// read. That folder is logged and skipped, and the remaining folders are still read.
			if (files == null) {
				__.LOGGER.log(Level.WARNING, "IAM-1050025", folder.getAbsolutePath());
				continue;
			}
			for (File file : files) {
				// Only subfolders and files ending in .zip are treated as distributions; the
				// extension check ignores case. Any other file in the folder is ignored.
				if (!file.isDirectory() && !file.getName().toLowerCase().endsWith(".zip")) {
					continue;
				}
				try {
					List<Plugin> filePlugins = reader.readPlugins(file);
					if (filePlugins != null) {
						for (Plugin plugin : filePlugins) {
							// If a plugin equals one already read, its key keeps its first
							// position in the map but now points at this later distribution.
							read.put(plugin, file);
						}
					}
				} catch (PluginException e) {
					__.LOGGER.log(Level.SEVERE, "IAM-1050023", file.getAbsolutePath());
				}
			}
		}
		// Cached loaders belong to the previous read. Clearing them makes getClassLoader build
		// fresh ones on next use.
		synchronized (classLoaders) {
			classLoaders.clear();
		}
		plugins = read;
	}

	/**
	 * Reads the folders again after they changed, every interval seconds.
	 */
	private void watch(int interval) {
		FileWatchDog watchDog = new FileWatchDog() {
			@Override
			public void doOnChange() {
				try {
					load();
				} catch (IOException e) {
					__.LOGGER.log(Level.WARNING, e.getMessage(), e);
				}
			}

			@Override
			public void doOnDirChange(int status, File dir, List<String> addedFiles) {
				doOnChange();
			}
		};
		if (interval > 0) {
			// The interval is in seconds and is widened to long before multiplying, so 30 becomes
			// 30000 ms without int overflow. An interval of 0 or less leaves the watcher's own
			// delay unchanged.
			watchDog.setDelay(interval * 1000L);
		}
		for (File folder : folders) {
			watchDog.addFileToWatchList(folder);
		}
		watchDog.start();
	}

	private List<Plugin> find(String pointID, String pluginID, String pluginName, String version) {
		List<Plugin> found = new ArrayList<Plugin>();
		for (Plugin plugin : plugins.keySet()) {
			// A null ID, name or version matches any plugin. The point ID is always compared and
			// must not be null.
			if (pointID.equals(plugin.getPluginPointID())
					&& (pluginID == null || pluginID.equals(plugin.getPluginID()))
					&& (pluginName == null || pluginName.equals(plugin.getName()))
					&& (version == null || version.equals(plugin.getVersion()))) {
				found.add(plugin);
			}
		}
		return found;
	}

	/**
	 * The highest version among the plugins, or null if there is none.
	 */
	private static Plugin latest(List<Plugin> found) {
		Plugin latest = null;
		for (Plugin plugin : found) {
			// The comparison is strict, so among equal versions the first one in index order is
			// kept. An empty list gives null.
			if (latest == null || DBStore.compareVersions(plugin.getVersion(), latest.getVersion()) > 0) {
				latest = plugin;
			}
		}
		return latest;
	}

	public List<String> getAllPluginIDs(String pointID) throws PluginStoreException {
		List<String> ids = new ArrayList<String>();
		for (Plugin plugin : find(pointID, null, null, null)) {
			ids.add(plugin.getPluginID());
		}
		return ids;
	}

	public List<String> getAllPluginNames(String pointID) throws PluginStoreException {
		List<String> names = new ArrayList<String>();
		for (Plugin plugin : find(pointID, null, null, null)) {
			names.add(plugin.getName());
		}
		return names;
	}

	public List<Plugin> getAllPlugins(String pointID) throws PluginStoreException {
		return find(pointID, null, null, null);
	}

	public Plugin getPlugin(String pointID, String pluginID) throws PluginStoreException {
		return latest(find(pointID, pluginID, null, null));
	}

	public Plugin getPlugin(String pointID, String pluginID, String version) throws PluginStoreException {
		return latest(find(pointID, pluginID, null, version));
	}

	public Plugin getPluginByName(String pointID, String pluginName) throws PluginStoreException {
		return latest(find(pointID, null, pluginName, null));
	}

	public Plugin getPluginByName(String pointID, String pluginName, String version) throws PluginStoreException {
		return latest(find(pointID, null, pluginName, version));
	}

	public List<String> getAllVersions(String pluginID) throws PluginStoreException {
		List<String> versions = new ArrayList<String>();
		// This matches on plugin ID alone across all plugin points, so the same version can appear
		// more than once.
		for (Plugin plugin : plugins.keySet()) {
			if (pluginID.equals(plugin.getPluginID())) {
				versions.add(plugin.getVersion());
			}
		}
		return versions;
	}

	public Object getPluginInstance(String pointID, String pluginID, String version)
			throws PluginStoreException, PluginException {
		Plugin plugin = getPlugin(pointID, pluginID, version);
		return (plugin == null) ? null : newInstance(plugin);
	}

	public Object getPluginInstance(String pointID, String pluginID) throws PluginStoreException, PluginException {
		Plugin plugin = getPlugin(pointID, pluginID);
		return (plugin == null) ? null : newInstance(plugin);
	}

	/**
	 * Creates the plugin class with the class loader of its distribution.
	 */
	private Object newInstance(Plugin plugin) throws PluginException {
		// The class named by the plugin ID is loaded from the distribution's own loader and needs
		// a no-argument constructor.
		File dist = plugins.get(plugin);
		try {
			Class<?> pluginClass = getClassLoader(dist).loadClass(plugin.getPluginID());
			return pluginClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			Object[] params = new Object[] { e.getMessage() };
			__.LOGGER.log(Level.SEVERE, "IAM-1050006", params);
			throw new PluginException(LRB.DEFAULT.getString("IAM-1050007", params), e);
		}
	}

	private ClassLoader getClassLoader(File dist) throws IOException {
		synchronized (classLoaders) {
			ClassLoader loader = classLoaders.get(dist);
			if (loader == null) {
				// The parent is the context loader of whichever thread first asks for this
				// distribution. The loader is then cached and reused for every later request until
				// the next load().
				ClassLoader parent = Thread.currentThread().getContextClassLoader();
				if (dist.isDirectory()) {
					// For a folder distribution, lib/ itself goes on the path for loose classes,
					// followed by each .jar file directly inside it.
					URL lib = new File(dist, LIB).toURI().toURL();
					List<URL> urls = new ArrayList<URL>();
					urls.add(lib);
					File[] jars = new File(dist, LIB).listFiles();
					if (jars != null) {
						for (File jar : jars) {
							if (jar.isFile() && jar.getName().toLowerCase().endsWith(".jar")) {
								urls.add(jar.toURI().toURL());
							}
						}
					}
					loader = new URLClassLoader(urls.toArray(new URL[urls.size()]), parent);
				} else {
					// A zip distribution is read fully into memory, and its classes are served
					// from those bytes.
					loader = new PluginClassLoader(Files.readAllBytes(dist.toPath()), parent);
				}
				classLoaders.put(dist, loader);
			}
			return loader;
		}
	}

	public List<Document> getPluginMETAINFDocs(String pointID, String pluginID, String version)
			throws PluginStoreException, PluginException {
		Plugin plugin = getPlugin(pointID, pluginID, version);
		if (plugin == null) {
			// Null means no matching plugin. An empty list means a plugin was found but has no
			// META-INF XML files.
			return null;
		}
		File dist = plugins.get(plugin);
		try {
			if (!dist.isDirectory()) {
				return PluginArchives.getMETAINFDocs(Files.readAllBytes(dist.toPath()));
			}
			List<Document> docs = new ArrayList<Document>();
			// Only regular files directly in META-INF whose names end in .xml are parsed; this
			// check is case-sensitive and subfolders are not searched.
			File[] files = new File(dist, META_INF).listFiles();
			if (files != null) {
				DocumentBuilderFactory factory = Platform.getDocumentBuilderFactory();
				for (File file : files) {
					if (file.isFile() && file.getName().endsWith(".xml")) {
						docs.add(factory.newDocumentBuilder().parse(file));
					}
				}
			}
			return docs;
		} catch (PluginException e) {
			// A PluginException from reading the archive is passed on as it is, so it is not
			// wrapped a second time.
			throw e;
		} catch (Exception e) {
			throw new PluginException(e);
		}
	}
}
