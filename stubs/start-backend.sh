#!/bin/bash
# Starts the stand-in backend of the app (parse-server/: a local Parse Server on the machine's
# PostgreSQL, on http://127.0.0.1:1337) on a new database and seeds it. Running it again reuses the
# running server and its data.
set -e
DIR="$(cd "$(dirname "$0")/parse-server" && pwd)"
HEALTH="http://127.0.0.1:${PORT:-1337}/parse/health"

if ! pg_isready -q -h 127.0.0.1 -p 5432; then
    pg_ctlcluster --skip-systemctl-redirect "$(ls /etc/postgresql)" main start
    until pg_isready -q -h 127.0.0.1 -p 5432; do sleep 0.2; done
fi
cd "$DIR"
if [ ! -d node_modules ]; then
    npm ci
fi

if curl -sf -o /dev/null "$HEALTH"; then
    echo "backend already running"
else
    psql -q -U postgres -h 127.0.0.1 -c 'DROP DATABASE IF EXISTS aum' -c 'CREATE DATABASE aum'
    nohup node index.js > server.log 2>&1 < /dev/null &
    PID=$!
    echo "$PID" > server.pid
    until curl -sf -o /dev/null "$HEALTH"; do
        if ! kill -0 "$PID" 2> /dev/null; then
            echo "backend died, see $DIR/server.log" >&2
            rm -f server.pid
            exit 1
        fi
        sleep 0.2
    done
    echo "backend started, pid $PID"
fi

node seed.js
