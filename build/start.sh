#!/bin/bash
# The start command: runs the job-service stand-in on 127.0.0.1:$JOBSERVICE_PORT (default 8765;
# unless one answers
# there; its log, with the SMS codes it sends, goes to target/jobservice.log), then launches the app
# from SplashActivity under Robolectric and plays the steps given as arguments (see StartApp).
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -B -q test-compile
port=${JOBSERVICE_PORT:-8765}
if ! (exec 3<>/dev/tcp/127.0.0.1/$port) 2>/dev/null; then
  java -cp "target/classes:$(cat target/classpath.txt)" jobservice.JobServer $port > target/jobservice.log 2>&1 &
  trap 'kill $!' EXIT
  sleep 2
fi
steps=$(IFS='|'; echo "$*")
mvn -B -q surefire:test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false \
  -Dfastjob.domain=http://127.0.0.1:$port/ -Dsteps="$steps"
