#!/usr/bin/env python3
"""Stand-in for the application server's wsadmin scripting client.

Usage: wsadmin.sh -lang jython -conntype SOAP [-user u] [-password p] -f script.py

It checks the user and password, then runs the jython script with the AdminControl,
AdminConfig and AdminTask calls that the SupportUtil scripts make. The server it stands for
(its names, administrator, trace specification, JVM heap sizes, session and LTPA timeouts)
is kept in server-state.json in the profile folder; the defaults below apply until a value
is saved. Runtime changes (trace) apply at once, configuration changes at AdminConfig.save().
The exit code is 0 when the script ran, 1 otherwise; the messages carry the ids WASX7023E
(server not running) and ADMN0022E (bad credentials) that callers look for.
"""
import json
import os
import re
import sys
import time

PROFILE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
STATE_FILE = os.path.join(PROFILE, 'server-state.json')
DEFAULTS = {
    'running': True, 'user': 'wasadmin', 'password': 'passw0rd',
    'cell': 'tsmCell', 'node': 'tsmNode', 'server': 'tsmServer',
    'traceSpecification': '*=info',
    'initialHeapSize': 256, 'maximumHeapSize': 512,
    'invalidationTimeout': 30, 'ltpaTimeout': 120,
}
# configuration objects: id -> (type, parent id); attributes: (id, name) -> state key
CONFIG = {'Deployment_1': ('Deployment', None),
          'ApplicationDeployment_1': ('ApplicationDeployment', 'Deployment_1'),
          'SessionManager_1': ('SessionManager', 'ApplicationDeployment_1'),
          'TuningParams_1': ('TuningParams', 'SessionManager_1'),
          'LTPA_1': ('LTPA', None)}
ATTRIBUTES = {('TuningParams_1', 'invalidationTimeout'): 'invalidationTimeout',
              ('LTPA_1', 'timeout'): 'ltpaTimeout'}


def load_state():
    state = dict(DEFAULTS)
    if os.path.exists(STATE_FILE):
        with open(STATE_FILE) as f:
            state.update(json.load(f))
    return state


def save_state(changes):
    state = load_state()
    state.update(changes)
    with open(STATE_FILE, 'w') as f:
        json.dump(state, f, indent=1, sort_keys=True)


state = load_state()
pending = {}


def apply_trace(current, spec):
    """logger=level[=enabled] sets a logger; logger=level=disabled drops it and the loggers under it."""
    clauses = [c for c in current.split(':') if c]
    for clause in spec.split(':'):
        parts = clause.split('=')
        logger = parts[0]
        if parts[-1] == 'disabled':
            prefix = logger.rstrip('*')
            clauses = [c for c in clauses if not c.split('=')[0].startswith(prefix)]
        else:
            clauses = [c for c in clauses if c.split('=')[0] != logger] + [logger + '=' + parts[1]]
    return ':'.join(clauses)


def object_name(kind):
    return 'WebSphere:name=%s,type=%s,process=%s,node=%s,cell=%s' % (
        kind, kind, state['server'], state['node'], state['cell'])


def mbean_type(name):
    for kind in ('TraceService', 'JVM'):
        if name == object_name(kind):
            return kind
    raise ValueError('no such MBean: %r' % name)


def write_dump(prefix, suffix, lines):
    path = os.path.join(PROFILE, '%s.%s.%d.%s' % (prefix, time.strftime('%Y%m%d.%H%M%S'), os.getpid(), suffix))
    with open(path, 'w') as f:
        f.write('\n'.join(lines) + '\n')
    return path


class AdminControl:
    @staticmethod
    def completeObjectName(pattern):
        keys = dict(p.split('=', 1) for p in pattern.split(':', 1)[1].split(',') if '=' in p)
        kind = keys.pop('type', None)
        wanted = {'process': state['server'], 'node': state['node'], 'cell': state['cell']}
        if kind in ('TraceService', 'JVM') and all(wanted.get(k) == v for k, v in keys.items()):
            return object_name(kind)
        return ''

    @staticmethod
    def getAttribute(name, attribute):
        if mbean_type(name) != 'TraceService' or attribute != 'traceSpecification':
            raise ValueError('no attribute %s on %s' % (attribute, name))
        return state['traceSpecification']

    @staticmethod
    def setAttribute(name, attribute, value):
        AdminControl.getAttribute(name, attribute)
        state['traceSpecification'] = apply_trace(state['traceSpecification'], value)
        save_state({'traceSpecification': state['traceSpecification']})

    @staticmethod
    def invoke(name, operation):
        if mbean_type(name) != 'JVM':
            raise ValueError('no operation %s on %s' % (operation, name))
        header = ['server %s, node %s, cell %s, %s' % (state['server'], state['node'], state['cell'], time.ctime())]
        if operation == 'generateHeapDump':
            return write_dump('heapdump', '0001.phd', header + ['maximumHeapSize %d MB' % state['maximumHeapSize']])
        if operation == 'dumpThreads':
            write_dump('javacore', '0002.txt', header + ['thread main'])
            return ''
        raise ValueError('no operation %s on %s' % (operation, name))


class AdminConfig:
    @staticmethod
    def getid(path):
        kind, _, name = path.strip('/').partition(':')
        return 'Deployment_1' if (kind, name) == ('Deployment', 'isclite') else ''

    @staticmethod
    def list(kind, parent=None):
        return '\n'.join(i for i, (k, p) in CONFIG.items() if k == kind and (parent is None or p == parent))

    @staticmethod
    def showAttribute(config_id, attribute):
        if (config_id, attribute) == ('SessionManager_1', 'tuningParams'):
            return 'TuningParams_1'
        return str(state[ATTRIBUTES[(config_id, attribute)]])

    @staticmethod
    def modify(config_id, attributes):
        for attribute, value in attributes:
            key = ATTRIBUTES[(config_id, attribute)]
            state[key] = pending[key] = int(value)

    @staticmethod
    def save():
        save_state(pending)
        pending.clear()


def task_args(args):
    if isinstance(args, str):
        args = args.strip('[]').split()
    options = dict(zip(args[::2], args[1::2]))
    if (options.get('-serverName'), options.get('-nodeName')) != (state['server'], state['node']):
        raise ValueError('no server %s on node %s' % (options.get('-serverName'), options.get('-nodeName')))
    return options


class AdminTask:
    @staticmethod
    def setJVMMaxHeapSize(args):
        state['maximumHeapSize'] = pending['maximumHeapSize'] = int(task_args(args)['-maximumHeapSize'])
        return 'true'

    @staticmethod
    def showJVMProperties(args):
        name = task_args(args).get('-propertyName')
        if name:
            return str(state[name])
        return ' '.join('[%s %s]' % (k, state[k]) for k in ('initialHeapSize', 'maximumHeapSize'))


def main(argv):
    options = dict(zip(argv[::2], argv[1::2]))
    if not state['running']:
        print('WASX7023E: cannot connect to server %s on node %s: the server is not running' % (state['server'], state['node']))
        return 1
    if (options.get('-user'), options.get('-password')) != (state['user'], state['password']):
        print('ADMN0022E: access denied: the user ID or password is not valid')
        return 1
    script = options['-f'].strip('"\'')
    with open(script) as f:
        # the scripts use the jython print statement
        source = re.sub(r'^(\s*)print (.*)$', r'\1print(\2)', f.read(), flags=re.M)
    try:
        exec(source, {'AdminControl': AdminControl, 'AdminConfig': AdminConfig, 'AdminTask': AdminTask})
    except Exception as e:
        print('Error running %s: %s' % (script, e), file=sys.stderr)
        return 1
    return 0


if __name__ == '__main__':
    sys.exit(main(sys.argv[1:]))
