#!/usr/bin/env bash
# Stand-in for the application server's wsadmin command: runs wsadmin.py beside it.
exec python3 "$(dirname "$0")/wsadmin.py" "$@"
