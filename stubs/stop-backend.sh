#!/bin/bash
# Stops the stand-in backend started by start-backend.sh (PostgreSQL keeps running).
DIR="$(cd "$(dirname "$0")/parse-server" && pwd)"
if [ -f "$DIR/server.pid" ]; then
    PID=$(cat "$DIR/server.pid")
    kill "$PID" 2> /dev/null
    while kill -0 "$PID" 2> /dev/null; do sleep 0.1; done
    rm -f "$DIR/server.pid"
    echo "backend stopped"
else
    echo "backend not started by start-backend.sh"
fi
