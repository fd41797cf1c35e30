/* Stand-in for the process engine's instance (outside code no registry serves): runs the token
 * graph of a process map. A token names an activity: an open block it reaches is closed, any other
 * activity is started. A started block sends its entry tokens; a node does its work and sends its
 * exit tokens, or waits for its message; a closed block sends its exit tokens. The instance holds
 * the scopes with their variables, the messages not yet taken and its correlation properties. */
package com.collaxa.cube.engine;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.xml.namespace.QName;

import org.w3c.dom.Element;

import com.collaxa.cube.CubeException;
import com.collaxa.cube.engine.core.Scope;
import com.collaxa.cube.engine.core.map.CubeBlock;
import com.collaxa.cube.engine.core.map.CubeNode;
import com.collaxa.cube.engine.ext.bpel.v1.BPELCubeMap;
import com.collaxa.cube.engine.ext.bpel.v1.BPELXPath;
import com.collaxa.cube.engine.ext.bpel.v1.blocks.BPELScopeBlock;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1CompensateNode;
import com.collaxa.cube.engine.ext.bpel.v1.nodes.BPEL1ReceiveNode;
import com.collaxa.cube.engine.types.bpel.CXPartnerLink;
import com.collaxa.cube.engine.types.bpel.CXPropertyAlias;

public class CubeInstance implements ICubeContext {

    public static final String OPEN = "open";
    public static final String COMPLETED = "completed";
    public static final String FAULTED = "faulted";

    /** The root scope name under which a process declares its correlation aliases. */
    private static final String CORRELATION_ALIASES = "__correlationAliases";

    private final CubeEngine engine;
    private final CubeDeployment deployment;
    private final BPELCubeMap map;
    private final String id;
    private final String conversationId;
    private final Scope rootScope = new Scope(null);
    private final Map<String, Scope> scopes = new HashMap<String, Scope>();
    private final Set<String> openBlocks = new HashSet<String>();
    private final Deque<String> tokens = new ArrayDeque<String>();
    private final List<BPEL1ReceiveNode> waiting = new ArrayList<BPEL1ReceiveNode>();
    private final List<CubeMessage> inbox = new ArrayList<CubeMessage>();
    private final Map<QName, String> properties = new LinkedHashMap<QName, String>();
    private final List<BPELScopeBlock> completedScopes = new ArrayList<BPELScopeBlock>();
    private final Deque<Compensation> compensations = new ArrayDeque<Compensation>();
    private String state = OPEN;
    private boolean running;

    /** A compensate activity running the compensation handlers of completed scopes, one at a time. */
    private static final class Compensation {
        final BPEL1CompensateNode node;
        final Deque<BPELScopeBlock> pending;
        BPELScopeBlock current;

        Compensation(BPEL1CompensateNode node, Deque<BPELScopeBlock> pending) {
            this.node = node;
            this.pending = pending;
        }
    }

    CubeInstance(CubeEngine engine, CubeDeployment deployment, BPELCubeMap map, String id, String conversationId)
        throws CubeException {
        this.engine = engine;
        this.deployment = deployment;
        this.map = map;
        this.id = id;
        this.conversationId = conversationId;
        deployment.getProcess().initRootScope(rootScope, this);
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getPreference(String name) {
        return deployment.getPreference(name);
    }

    /** OPEN, COMPLETED or FAULTED. */
    public synchronized String getState() {
        return state;
    }

    public synchronized boolean isOpen() {
        return OPEN.equals(state);
    }

    /** The correlation properties the instance has taken from its messages. */
    public synchronized Map<QName, String> getProperties() {
        return Collections.unmodifiableMap(properties);
    }

    /** A variable, partner link or other name declared in the activity's scope or an enclosing one. */
    public Object lookup(CubeNode at, String name) throws CubeException {
        Object value = scopeOf(at).get(name);
        if (value == null) {
            throw new CubeException(at + ": " + name + " is not declared");
        }
        return value;
    }

    /** XPath with the prefixes the activity's blocks register (the nearest wins) and its scope's variables. */
    public BPELXPath xpath(CubeNode at) {
        List<CubeBlock> blocks = map.getAncestors(at);
        if (at instanceof CubeBlock) {
            blocks.add(0, (CubeBlock) at);
        }
        Map<String, String> prefixes = new HashMap<String, String>();
        for (int i = blocks.size() - 1; i >= 0; i--) {
            prefixes.putAll(blocks.get(i).getNSPrefixes());
        }
        return new BPELXPath(prefixes, this, at);
    }

    /** Calls the partner of a partner link through the engine. */
    public Map<String, Element> invokePartner(CXPartnerLink link, String operation, Map<String, Element> input)
        throws Exception {
        return engine.call(deployment, link, operation, input);
    }

    /** Takes the correlation properties that the aliases for the message type find in the parts. */
    public void correlate(QName messageType, Map<String, Element> parts) throws Exception {
        for (CXPropertyAlias alias : aliases()) {
            if (alias.getMessageType().equals(messageType)) {
                String value = alias.valueIn(parts);
                if (value != null) {
                    properties.put(alias.getPropertyName(), value);
                }
            }
        }
    }

    /** Opens a new scope for a scope block, inside the scope that encloses the block. */
    public Scope openScope(BPELScopeBlock block) {
        Scope scope = new Scope(scopeOf(block));
        scopes.put(block.getId(), scope);
        return scope;
    }

    /**
     * Called when a scope block closes: either its body is done, or its compensation handler is.
     *
     * @return the tokens to send on
     */
    public String[] scopeClosed(BPELScopeBlock block) {
        Compensation compensation = compensations.peek();
        if (compensation != null && compensation.current == block) {
            compensation.current = null;
            return nextCompensation();
        }
        completedScopes.add(block);
        return block.getExitTokens();
    }

    /**
     * Compensates the completed scopes directly inside the scope that owns the container (latest
     * first) by running their compensation handlers.
     *
     * @return the tokens to send on
     */
    public String[] compensate(BPEL1CompensateNode node, String containerBlockId) {
        String owner = enclosingScopeId(map.get(containerBlockId));
        Deque<BPELScopeBlock> pending = new ArrayDeque<BPELScopeBlock>();
        for (BPELScopeBlock scope : completedScopes) {
            if (owner.equals(enclosingScopeId(scope))) {
                pending.push(scope);
            }
        }
        completedScopes.removeAll(pending);
        compensations.push(new Compensation(node, pending));
        return nextCompensation();
    }

    synchronized void start(CubeMessage message) throws CubeException {
        inbox.add(message);
        tokens.add(map.getRoot().getId());
        run();
    }

    /** Hands a message to the instance; the receive or on-message arm waiting for it takes it. */
    synchronized void post(CubeMessage message) throws CubeException {
        inbox.add(message);
        run();
    }

    /** Whether an arm of the process takes the message and its correlation properties are this instance's. */
    synchronized boolean correlates(CubeMessage message) throws CubeException {
        try {
            for (CubeNode node : map.getNodes()) {
                if (node instanceof BPEL1ReceiveNode && ((BPEL1ReceiveNode) node).accepts(message)) {
                    QName type = ((BPEL1ReceiveNode) node).getInputMessageType();
                    for (CXPropertyAlias alias : aliases()) {
                        String mine = properties.get(alias.getPropertyName());
                        if (alias.getMessageType().equals(type) && mine != null && mine.equals(alias.valueIn(message.getParts()))) {
                            return true;
                        }
                    }
                }
            }
            return false;
        } catch (Exception e) {
            throw new CubeException("Cannot correlate " + message.getOperation() + ": " + e.getMessage(), e);
        }
    }

    /** Sends tokens until every path waits or the process is done; a message sent in meanwhile waits in the inbox. */
    private void run() throws CubeException {
        if (running || !OPEN.equals(state)) {
            return;
        }
        running = true;
        try {
            do {
                while (!tokens.isEmpty() && OPEN.equals(state)) {
                    step(tokens.poll());
                }
            } while (OPEN.equals(state) && takeMessage());
        } catch (Exception e) {
            state = FAULTED;
            throw new CubeException("Instance " + id + " of " + deployment.getCompositeDN() + " faulted: " + e.getMessage(), e);
        } finally {
            running = false;
        }
    }

    private void step(String token) throws Exception {
        CubeNode node = map.get(token);
        if (node instanceof CubeBlock && openBlocks.contains(token)) {
            close((CubeBlock) node);
            return;
        }
        if (node instanceof CubeBlock) {
            openBlocks.add(token);
        }
        String[] next = node.execute(this);
        if (next == null) {
            waiting.add((BPEL1ReceiveNode) node);
        } else {
            tokens.addAll(Arrays.asList(next));
        }
    }

    /** Closes a block: what still waits or is open inside it ends, and the block sends its exit tokens. */
    private void close(CubeBlock block) throws Exception {
        String blockId = block.getId();
        openBlocks.remove(blockId);
        openBlocks.removeIf(open -> map.isInside(map.get(open), blockId));
        waiting.removeIf(node -> map.isInside(node, blockId));
        tokens.addAll(Arrays.asList(block.close(this)));
        if (block == map.getRoot()) {
            state = COMPLETED;
        }
    }

    /** Gives the first message that a waiting arm takes to that arm. */
    private boolean takeMessage() throws Exception {
        for (Iterator<CubeMessage> messages = inbox.iterator(); messages.hasNext();) {
            CubeMessage message = messages.next();
            for (BPEL1ReceiveNode node : waiting) {
                if (node.accepts(message)) {
                    messages.remove();
                    waiting.remove(node);
                    node.take(this, message);
                    tokens.addAll(Arrays.asList(node.getExitTokens()));
                    return true;
                }
            }
        }
        return false;
    }

    private String[] nextCompensation() {
        Compensation compensation = compensations.peek();
        if (compensation.pending.isEmpty()) {
            compensations.pop();
            return compensation.node.getExitTokens();
        }
        compensation.current = compensation.pending.pop();
        openBlocks.add(compensation.current.getId());
        return new String[] { compensation.current.getCompensateToken() };
    }

    /** The scope of the nearest enclosing scope block that has run, else the process's root scope. */
    private Scope scopeOf(CubeNode at) {
        for (CubeBlock block : map.getAncestors(at)) {
            Scope scope = scopes.get(block.getId());
            if (scope != null) {
                return scope;
            }
        }
        return rootScope;
    }

    /** The id of the nearest scope block around the activity, or of the process block. */
    private String enclosingScopeId(CubeNode node) {
        for (CubeBlock block : map.getAncestors(node)) {
            if (block instanceof BPELScopeBlock || block.getParentBlockId() == null) {
                return block.getId();
            }
        }
        return map.getRoot().getId();
    }

    @SuppressWarnings("unchecked")
    private Set<CXPropertyAlias> aliases() {
        Set<CXPropertyAlias> aliases = (Set<CXPropertyAlias>) rootScope.get(CORRELATION_ALIASES);
        return aliases == null ? Collections.<CXPropertyAlias>emptySet() : aliases;
    }
}
